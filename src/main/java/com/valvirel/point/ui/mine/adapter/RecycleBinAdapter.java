/*
 * Shows recycle-bin entries, each with a type icon, HTML-formatted content, a formatted time, and
 * buttons for details and delete. onBindViewHolder picks the icon and text layout from the entry's
 * type string, builds an HTML fragment with the user's text escaped, and renders it through
 * Html.fromHtml. The delete button only reports the entry id and its current position to
 * RecycleBinListen; the row disappears only when deleteItemData is called. setDataList replaces
 * the backing list, while addDataList appends to it.
 */
package com.valvirel.point.ui.mine.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valvirel.point.R;
import com.valvirel.point.databinding.ItemRecycleBinBinding;
import com.valvirel.point.ui.community.bean.DynamicInfo;
import com.valvirel.point.ui.community.model.CommunityTimeTool;
import com.valvirel.point.ui.mine.bean.RecycleBinBean;

import java.util.ArrayList;
import java.util.List;

//回收站适配器
public class RecycleBinAdapter extends RecyclerView.Adapter<RecycleBinAdapter.RecycleBinViewHolder> {

    private Context mContext;

    private List<RecycleBinBean> recycleList;

    private RecycleBinListen recycleBinListen;

    /**
     * Callbacks for the two row buttons; neither callback changes the adapter's list.
     */
    public interface RecycleBinListen {
        //点击详情
        void clickCheckDetails(String id, String type, DynamicInfo dynamicInfo);

        //点击item上的删除按钮
        void clickDeleteButton(String id, int position);
    }


    public RecycleBinAdapter(Context mContext, RecycleBinListen recycleBinListen) {
        this.mContext = mContext;
        this.recycleBinListen = recycleBinListen;
        this.recycleList = new ArrayList<>();
    }

    @NonNull
    @Override
    public RecycleBinViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecycleBinViewHolder(ItemRecycleBinBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecycleBinViewHolder holder, int position) {
        RecycleBinBean recycleBinBean = recycleList.get(position);
        // Stays empty for any type other than 1 to 4, so such rows show no text and no new icon is
        // loaded for them.
        String contentText = "";
        switch (recycleBinBean.getType()) {
            case "1":
                //话题
                Glide.with(mContext)
                        .load(R.mipmap.icon_recycle_topic)
                        .into(holder.iv_itemLogo);
                // Title and content are escaped before being joined with markup, so characters
                // such as < or & in them display literally instead of being parsed. Only the font
                // tag and the run of &nbsp; indentation are real HTML. E.g. title a<b with content
                // x gives the indent, a blue #a&lt;b#, then x.
                contentText = "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;" + "<font color='#43A1EB'>#" + Html.escapeHtml(recycleBinBean.getTitle()) + "#</font>" + Html.escapeHtml(recycleBinBean.getContent());
                break;
            case "2":
                //动态，详情类型"6"为视频
                if ("6".equals(recycleBinBean.getDetailType())) {
                    Glide.with(mContext)
                            .load(R.mipmap.icon_recycle_video)
                            .into(holder.iv_itemLogo);
                } else {
                    Glide.with(mContext)
                            .load(R.mipmap.icon_recycle_dynamic)
                            .into(holder.iv_itemLogo);
                }
                // Types 2, 3 and 4 indent with full-width spaces plus one normal space instead of
                // &nbsp; entities.
                contentText = "　　 " + Html.escapeHtml(recycleBinBean.getContent());
                break;
            case "3":
//                评论
                Glide.with(mContext)
                        .load(R.mipmap.icon_recycle_comment)
                        .into(holder.iv_itemLogo);
                // An empty parent name gives plain content; otherwise the text becomes 回复, the
                // parent name in blue, a colon, then the content.
                if ("".equals(recycleBinBean.getParentName())) {
                    contentText = "　　 " + Html.escapeHtml(recycleBinBean.getContent());
                } else {
                    contentText = "　　 " + "回复" + "<font color='#43A1EB'>" + Html.escapeHtml(recycleBinBean.getParentName()) + "</font>" + ":" + Html.escapeHtml(recycleBinBean.getContent());
                }
                break;
            case "4":
                //回复
                Glide.with(mContext)
                        .load(R.mipmap.icon_recycle_answer)
                        .into(holder.iv_itemLogo);
                contentText = "　　 " + Html.escapeHtml(recycleBinBean.getContent());
                break;
            default:
                break;
        }
        // fromHtml turns the escaped entities back into the original characters and applies the
        // font colour.
        holder.tv_content.setText(Html.fromHtml(contentText));
        // An empty date skips formatting and clears tv_time.
        if (!"".equals(recycleBinBean.getContentDate()))
            holder.tv_time.setText(CommunityTimeTool.getInstance().formatReleaseTime(recycleBinBean.getContentDate()));
        else
            holder.tv_time.setText("");
        // Uses the bean captured at bind time, which stays the correct entry even after rows above
        // it are removed.
        holder.tv_checkDetails.setOnClickListener(v -> {
            if (null != recycleBinListen) {
                recycleBinListen.clickCheckDetails(recycleBinBean.getId(), recycleBinBean.getType(), recycleBinBean.getInfo());
            }
        });
        // Reads the position at click time rather than the bound one, because deleteItemData
        // shifts later rows. NO_POSITION means the holder is not currently tied to an item, so the
        // tap is dropped.
        holder.iv_deleteItem.setOnClickListener(v -> {
            int adapterPosition = holder.getAdapterPosition();
            if (null != recycleBinListen && adapterPosition != RecyclerView.NO_POSITION) {
                recycleBinListen.clickDeleteButton(recycleBinBean.getId(), adapterPosition);
            }
        });
    }

    @Override
    public int getItemCount() {
        return recycleList.size();
    }

    static class RecycleBinViewHolder extends RecyclerView.ViewHolder {

        ImageView iv_itemLogo;
        TextView tv_content;
        TextView tv_time;
        TextView tv_checkDetails;
        ImageView iv_deleteItem;

        RecycleBinViewHolder(ItemRecycleBinBinding binding) {
            super(binding.getRoot());
            iv_itemLogo = binding.ivItemLogo;
            tv_content = binding.tvContent;
            tv_time = binding.tvTime;
            tv_checkDetails = binding.tvCheckDetails;
            iv_deleteItem = binding.ivDeleteItem;
        }
    }

    public void setDataList(List<RecycleBinBean> dataList) {
        this.recycleList = dataList;
        notifyDataSetChanged();
    }

    /**
     * Appends to the list last passed to setDataList, or to the initial empty list, and announces
     * only the new range. E.g. 10 existing rows plus 5 added inserts positions 10 to 14.
     */
    public void addDataList(List<RecycleBinBean> addList) {
        // The old size is taken before addAll because it is the start index of the inserted range.
        int n = recycleList.size();
        recycleList.addAll(addList);
        notifyItemRangeInserted(n, addList.size());
    }

    //删除单个消息
    public void deleteItemData(int position) {
        // position must be within the list, or remove throws.
        recycleList.remove(position);
        notifyItemRemoved(position);
        // Rows after the removed one are marked changed so they rebind. E.g. with 5 items,
        // removing position 1 leaves a size of 4, and positions 1 to 3 are refreshed.
        notifyItemRangeChanged(position, recycleList.size() - position);
    }

}
