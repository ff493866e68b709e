/*
 * Shows tire-circle posts (DynamicInfo) as RecyclerView rows. onBindViewHolder fills each row with
 * the author's avatar, name and level, the like state and count, the text, no images, one image or
 * a three-column image grid, the latest comment preview, the publish time, and a delete button
 * only on the signed-in user's own posts. Taps are passed as ids to a TyreCheckDynamicListen,
 * except two: a like is first toggled on the bean and the row, and a single image opens
 * OrdinaryBigImageActivity directly. The caller changes the list through setDataList, addDataList,
 * removeItem and updatePartItem, and each one sends its own RecyclerView notification.
 */
package com.valvirel.point.ui.tyreCircle.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.valvirel.point.R;
import com.valvirel.point.constant.Global;
import com.valvirel.point.databinding.ItemTyreCheckDynamicBinding;
import com.valvirel.point.tools.GlideRoundTransform;
import com.valvirel.point.tools.MemberLevelLogoSetTool;
import com.valvirel.point.tools.UrlSplicingTool;
import com.valvirel.point.ui.community.OrdinaryBigImageActivity;
import com.valvirel.point.ui.community.adapter.CommunityShowImageAdapter;
import com.valvirel.point.ui.community.bean.DynamicInfo;
import com.valvirel.point.ui.community.model.CommunityImageItemDecoration;
import com.valvirel.point.ui.community.model.CommunityTimeTool;
import com.valvirel.point.ui.login.model.LoginUtil;

import java.util.ArrayList;
import java.util.List;

public class TyreCheckDynamicAdapter extends RecyclerView.Adapter<TyreCheckDynamicAdapter.DynamicViewHolder> {
    private Context mContext;
    /**
     * Holds the rows. setDataList and updatePartItem keep the caller's list object itself, while
     * addDataList and removeItem change it in place, so those edits also appear in the list the
     * caller passed.
     */
    private List<DynamicInfo> infoList;
    private TyreCheckDynamicListen tyreCheckDynamicListen;

    /**
     * The list starts empty, so getItemCount is 0 until data is set. The listener may be null;
     * every click handler that calls it checks it first.
     */
    public TyreCheckDynamicAdapter(Context context, TyreCheckDynamicListen listen) {
        mContext = context;
        tyreCheckDynamicListen = listen;

        infoList = new ArrayList<>();
    }

    @Override
    public DynamicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates against parent without attaching, so the row gets the RecyclerView's layout
        // params while RecyclerView does the attaching itself.
        return new DynamicViewHolder(ItemTyreCheckDynamicBinding.inflate(LayoutInflater.from(mContext)
                , parent, false));
    }

    @Override
    public void onBindViewHolder(DynamicViewHolder holder, int position) {
        DynamicInfo srcBean = infoList.get(position);
        Glide.with(mContext).load(UrlSplicingTool.getInstance().splicingImageUrl(srcBean.getUserPhoto())).circleCrop()
                .error(R.mipmap.user_head)
                .into(holder.iv_head);
        holder.tv_nickName.setText(srcBean.getUserName());

        MemberLevelLogoSetTool.getInstance().setLevelShortLogo(mContext, holder.ivUserLevel, srcBean.getMemberDetailLevel());

        // Each visual state below is set in both branches because holders are recycled; a selected
        // icon or a visible view from an earlier post would otherwise stay on this row.
        if("1".equals(srcBean.getSupportStatus())) {
            holder.iv_fabulousLogo.setSelected(true);
        }
        else {
            holder.iv_fabulousLogo.setSelected(false);
        }
        holder.tv_fabulousNum.setText(String.valueOf(srcBean.getSupportCount()));
        holder.tv_content.setText(srcBean.getText());

        // The bar must be escaped because split takes a regex and a bare | splits between every
        // character. For example, "a.jpg||b.jpg" gives a.jpg, an empty piece and b.jpg; the empty
        // piece is skipped, two URLs remain and the grid is used. An empty images string gives one
        // empty piece, so no images are shown.
        String[] photoArr = srcBean.getImages().split("\\|");
        ArrayList<String> showUrlList = new ArrayList<>();
        for(String src_url : photoArr) {
            if(!"".equals(src_url)) {
                showUrlList.add(UrlSplicingTool.getInstance().splicingImageUrl(src_url));
            }
        }

        if(showUrlList.size() == 0) {
            holder.iv_photoOne.setVisibility(View.GONE);
            holder.rcl_photo.setVisibility(View.GONE);
        }
        else if(showUrlList.size() == 1) {
            holder.iv_photoOne.setVisibility(View.VISIBLE);
            holder.rcl_photo.setVisibility(View.GONE);

            Glide.with(mContext).load(showUrlList.get(0))
                    .error(R.mipmap.image_load_error)
                    .apply(new RequestOptions().transform(new GlideRoundTransform(mContext, 5)))
                    .into(holder.iv_photoOne);
        }
        else {
            holder.iv_photoOne.setVisibility(View.GONE);
            holder.rcl_photo.setVisibility(View.VISIBLE);

            // A new layout manager and image adapter are made on each bind so the grid always
            // shows this post's URLs. The spacing decoration is added once in the holder
            // constructor instead.
            GridLayoutManager manager = new GridLayoutManager(mContext, 3);
            holder.rcl_photo.setLayoutManager(manager);

            CommunityShowImageAdapter imageAdapter = new CommunityShowImageAdapter(mContext, showUrlList, 3);
            holder.rcl_photo.setAdapter(imageAdapter);
        }

        // An empty commentUserName hides the preview. Otherwise the name and the content are
        // HTML-escaped before they go into the font markup, so markup typed by users shows as
        // plain text.
        if("".equals(srcBean.getCommentUserName())) {
            holder.ll_comment.setVisibility(View.GONE);
        }
        else {
            holder.ll_comment.setVisibility(View.VISIBLE);
            holder.tv_nickNameContent.setText(Html.fromHtml("<font color='#3681BC'>" + Html.escapeHtml(srcBean.getCommentUserName()) + "</font>：" + Html.escapeHtml(srcBean.getCommentContent())));
            holder.tv_allCommentNum.setText(String.format("共%d条回复>", srcBean.getCommentCount()));
        }

        holder.tv_time.setText(CommunityTimeTool.getInstance().formatReleaseTime(srcBean.getPublishDate()));

        // Delete shows only when the post has a user whose id equals Global.getUserId(); a post
        // with no user never shows it.
        if(srcBean.getUser() != null) {
            if(Global.getUserId().equals(srcBean.getUser().getId())) {
                holder.tv_delete.setVisibility(View.VISIBLE);
            }
            else {
                holder.tv_delete.setVisibility(View.GONE);
            }
        }
        else {
            holder.tv_delete.setVisibility(View.GONE);
        }

        holder.iv_head.setOnClickListener(view -> {
            if(tyreCheckDynamicListen != null && srcBean.getUser() != null) {
                tyreCheckDynamicListen.jumpPeopleCenter(srcBean.getUser().getId());
            }
        });

        holder.iv_fabulousLogo.setOnClickListener(view -> {
            if(tyreCheckDynamicListen != null) {
                if(!Global.getIsLogin()) {
                    LoginUtil.getInstance().jumpToLogin(mContext);
                    return;
                }
                // The like is toggled locally first, and zanDynamic then receives only the post
                // id. For example, status "1" with count 5 becomes "" with 4, and a second tap
                // gives "1" with 5. After a click the count text is left blank when it reaches 0.
                if("1".equals(srcBean.getSupportStatus())) {
                    srcBean.setSupportCount(srcBean.getSupportCount() - 1);
                    srcBean.setSupportStatus("");
                    holder.iv_fabulousLogo.setSelected(false);
                }
                else {
                    srcBean.setSupportCount(srcBean.getSupportCount() + 1);
                    srcBean.setSupportStatus("1");
                    holder.iv_fabulousLogo.setSelected(true);
                }
                holder.tv_fabulousNum.setText(srcBean.getSupportCount() == 0 ? "" : String.valueOf(srcBean.getSupportCount()));
                tyreCheckDynamicListen.zanDynamic(srcBean.getId());
            }
        });

        holder.iv_photoOne.setOnClickListener(view -> {
            ArrayList<String> photoList = new ArrayList<>();
            photoList.add(srcBean.getImages().split("\\|")[0]);
            mContext.startActivity(new Intent(mContext, OrdinaryBigImageActivity.class).putExtra("index", 0)
                    .putStringArrayListExtra("list", photoList));
        });

        holder.tv_comment.setOnClickListener(view -> {
            if(tyreCheckDynamicListen != null) {
                tyreCheckDynamicListen.clickComment(srcBean.getId());
            }
        });

        holder.tv_allCommentNum.setOnClickListener(view -> {
            if(tyreCheckDynamicListen != null) {
                tyreCheckDynamicListen.clickComment(srcBean.getId());
            }
        });

        holder.tv_delete.setOnClickListener(view -> {
            // The position is read at tap time, not captured at bind, because removeItem shifts
            // later rows. NO_POSITION, which a row gets while it is being removed or before it is
            // laid out, is ignored.
            int adapterPosition = holder.getAdapterPosition();
            if(tyreCheckDynamicListen != null && adapterPosition != RecyclerView.NO_POSITION) {
                tyreCheckDynamicListen.clickDelete(adapterPosition, srcBean.getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return infoList.size();
    }

    public void setDataList(List<DynamicInfo> new_list) {
        infoList = new_list;
        notifyDataSetChanged();
    }

    public void addDataList(List<DynamicInfo> new_list) {
        infoList.addAll(new_list);
        // The start index is the old size. For example, 10 rows plus 5 new ones gives a size of
        // 15, so rows 10 to 14 are reported as inserted.
        notifyItemRangeInserted(getItemCount() - new_list.size(), new_list.size());
    }

    public List<DynamicInfo> getDataList() {
        return infoList;
    }

    //删除动态
    public void removeItem(int position) {
        infoList.remove(infoList.get(position));
        // notifyItemRemoved animates the gap, then notifyItemRangeChanged rebinds the rows after
        // it so their delete taps read current positions. For example, removing position 1 from 5
        // rows leaves 4 rows, and rows 1 to 3 are rebound.
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, infoList.size() - position);
    }

    public void updatePartItem(List<DynamicInfo> new_list, String refreshStr) {
        infoList = new_list;
        // Only the listed indexes are rebound and no size change is reported, so new_list should
        // keep the old row count. For example, "0,3," splits to 0 and 3, because split drops
        // trailing empty pieces, and rebinds those two rows. An empty piece, as in ",2", is
        // skipped, and a non-numeric piece throws NumberFormatException.
        String[] indexArr = refreshStr.split(",");
        for(String indexStr : indexArr) {
            int index;
            if(!"".equals(indexStr)) {
                index = Integer.parseInt(indexStr);
                notifyItemChanged(index);
            }
        }
    }

    static class DynamicViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_head;
        TextView tv_nickName;
        ImageView ivUserLevel;
        ImageView iv_fabulousLogo;
        TextView tv_fabulousNum;
        TextView tv_content;
        ImageView iv_photoOne;
        RecyclerView rcl_photo;
        LinearLayout ll_comment;
        TextView tv_nickNameContent;
        TextView tv_allCommentNum;
        TextView tv_time;
        TextView tv_comment;
        TextView tv_delete;

        DynamicViewHolder(ItemTyreCheckDynamicBinding binding) {
            super(binding.getRoot());

            iv_head = binding.ivHead;
            tv_nickName = binding.tvNickName;
            ivUserLevel = binding.ivUserLevel;
            iv_fabulousLogo = binding.ivFabulousLogo;
            tv_fabulousNum = binding.tvFabulousNum;
            tv_content = binding.tvContent;
            iv_photoOne = binding.ivPhotoOne;
            rcl_photo = binding.rclPhoto;
            ll_comment = binding.llComment;
            tv_nickNameContent = binding.tvNickNameContent;
            tv_allCommentNum = binding.tvAllCommentNum;
            tv_time = binding.tvTime;
            tv_comment = binding.tvComment;
            tv_delete = binding.tvDelete;

            // Added here, once per holder, because onBindViewHolder runs many times on the same
            // holder and each call would add another spacing decoration.
            rcl_photo.addItemDecoration(new CommunityImageItemDecoration(3, 8, false));
        }
    }

    /**
     * Row callbacks. Ids come from DynamicInfo; position is the row's adapter position at tap time.
     */
    public interface TyreCheckDynamicListen {
        void jumpPeopleCenter(String userId);
        /**
         * Called after the like has already been toggled locally; the new support status is on the
         * bean, not in this call.
         */
        void zanDynamic(String dynamicId);
        void clickComment(String dynamicId);
        void clickDelete(int position, String dynamicId);
    }
}
