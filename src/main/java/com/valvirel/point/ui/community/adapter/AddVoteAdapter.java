/*
 * Backs the option editor used when composing a vote. Each row edits one AddVoteOptionBean in
 * optionList, either as a plain text field or, in image mode, as an image with a caption field.
 * The list starts with two blank options, and setVoteType switches every row between the two
 * modes. Typed text reaches the beans through MyTextWatcher, which is attached only while a field
 * has focus. Image picking and row deletion are passed out through AddVoteViewListen, and the host
 * writes a chosen image back with updateOptionImage; getDataList returns the live list.
 */
package com.valvirel.point.ui.community.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.valvirel.point.R;
import com.valvirel.point.tools.GlideRoundTransform;
import com.valvirel.point.tools.UrlSplicingTool;
import com.valvirel.point.ui.community.bean.AddVoteOptionBean;

import java.util.ArrayList;

public class AddVoteAdapter extends RecyclerView.Adapter<AddVoteAdapter.AddVoteViewHolder> {

    private Context mContext;
    private AddVoteViewListen viewListen;
    private ArrayList<AddVoteOptionBean> optionList;//选项集合
    private int voteType;//选项类型，0-文字，1-图片

    /**
     * Starts with two blank options, so the editor opens with two rows.
     */
    public AddVoteAdapter (Context mContext, AddVoteViewListen viewListen) {
        this.mContext = mContext;
        this.viewListen = viewListen;
        optionList = new ArrayList<>();
        optionList.add(new AddVoteOptionBean());
        optionList.add(new AddVoteOptionBean());
    }

    @NonNull
    @Override
    public AddVoteViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AddVoteViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_add_vote,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull final AddVoteViewHolder holder, final int position) {
        AddVoteOptionBean optionBean = optionList.get(position);
        if (voteType == 0) {
            holder.et_optionText.setVisibility(View.VISIBLE);
            holder.ll_optionImage.setVisibility(View.GONE);
            // The previous watcher is detached before setText. Otherwise, filling the field with
            // this bean's text would be written into the option that the recycled holder showed
            // before, since that watcher still holds the earlier position.
            if (holder.textWatcher != null) {
                holder.et_optionText.removeTextChangedListener(holder.textWatcher);
            }
            holder.et_optionText.setText(optionBean.getText());

            // A new watcher is created for this position and attached only while the field has
            // focus. As a result, only user edits in the focused row update the beans, and the
            // setText calls made during binding never do.
            final MyTextWatcher watcher = new MyTextWatcher(position);
            holder.textWatcher = watcher;
            holder.et_optionText.setOnFocusChangeListener((v, hasFocus) -> {
                if (hasFocus) {
                    holder.et_optionText.addTextChangedListener(watcher);
                } else {
                    holder.et_optionText.removeTextChangedListener(watcher);
                }
            });
            // A recycled view that already has focus will not fire the focus listener again, so
            // the watcher is attached here directly.
            if (holder.et_optionText.hasFocus()) {
                holder.et_optionText.addTextChangedListener(watcher);
            }
        } else {
            holder.et_optionText.setVisibility(View.GONE);
            holder.ll_optionImage.setVisibility(View.VISIBLE);
            if (holder.imageWatcher != null) {
                holder.et_optionImage.removeTextChangedListener(holder.imageWatcher);
            }
            // In image mode the caption is kept in the same text field of the bean that the
            // text-mode option uses.
            holder.et_optionImage.setText(optionBean.getText());

            RequestOptions options = new RequestOptions()
                    .transform(new GlideRoundTransform(mContext,5));
            // The stored image path is turned into a full URL. If loading fails, the grey
            // add-photo image is shown instead.
            Glide.with(mContext).load(UrlSplicingTool.getInstance().splicingImageUrl(optionBean.getImage()))
                    .error(R.mipmap.iv_add_photo_gray)
                    .apply(options)
                    .into(holder.iv_optionImage);

            // The close button shows only when the option has an image; an empty string means it
            // has none.
            if ("".equals(optionBean.getImage())) {
                holder.iv_closeImage.setVisibility(View.GONE);
            } else {
                holder.iv_closeImage.setVisibility(View.VISIBLE);
            }

            final MyTextWatcher watcher = new MyTextWatcher(position);
            holder.imageWatcher = watcher;
            holder.et_optionImage.setOnFocusChangeListener((v, hasFocus) -> {
                if (hasFocus) {
                    holder.et_optionImage.addTextChangedListener(watcher);
                } else {
                    holder.et_optionImage.removeTextChangedListener(watcher);
                }
            });
            if (holder.et_optionImage.hasFocus()) {
                holder.et_optionImage.addTextChangedListener(watcher);
            }

            // To show a picked image, the host calls updateOptionImage with this same position.
            holder.iv_optionImage.setOnClickListener(v -> viewListen.clickUploadImage(position));
            // Clearing an image edits the bean and the views directly, without notifying the
            // adapter.
            holder.iv_closeImage.setOnClickListener(v -> {
                optionList.get(position).setImage("");
                Glide.with(mContext).load(R.mipmap.iv_add_photo_gray).into(holder.iv_optionImage);
                holder.iv_closeImage.setVisibility(View.GONE);
            });

        }

        // The row is removed before the host is told, so the host already sees the shorter list.
        holder.rl_delete.setOnClickListener(v -> {
            removeDataItem(position);
            viewListen.clickDeleteItem();
        });

    }

    @Override
    public int getItemCount() {
        return optionList.size();
    }

    /**
     * 描述：删除
    */
    private void removeDataItem(int position) {
        // notifyDataSetChanged rebinds every row, which refreshes the positions captured in click
        // listeners and watchers after the removal shifts the rows below it.
        optionList.remove(optionList.get(position));
        notifyDataSetChanged();
    }

    /**
     * The two watcher fields remember what was attached to each EditText, so the next bind can
     * detach it.
     */
    class AddVoteViewHolder extends RecyclerView.ViewHolder {

        private RelativeLayout rl_delete;//删除
        private EditText et_optionText;//选项文字
        private LinearLayout ll_optionImage;//选项图片
        private ImageView iv_optionImage;//图片选项
        private ImageView iv_closeImage;//关闭选项绑定的图片
        private EditText et_optionImage;//图片选项文字
        private MyTextWatcher textWatcher;
        private MyTextWatcher imageWatcher;

        AddVoteViewHolder(@NonNull View itemView) {
            super(itemView);
            rl_delete = itemView.findViewById(R.id.rl_delete);
            et_optionText = itemView.findViewById(R.id.et_optionText);
            ll_optionImage = itemView.findViewById(R.id.ll_optionImage);
            iv_optionImage = itemView.findViewById(R.id.iv_optionImage);
            iv_closeImage = itemView.findViewById(R.id.iv_closeImage);
            et_optionImage = itemView.findViewById(R.id.et_optionImage);
        }
    }

    /**
     * 描述：设置选项类型
    */
    public void setVoteType(int type) {
        // onBindViewHolder treats any value other than 0 as image mode. All rows are rebound so
        // that each one switches layout.
        voteType = type;
        notifyDataSetChanged();
    }

    public void setDataList(ArrayList<AddVoteOptionBean> dataList) {
        // Stores the given list itself rather than a copy, so later edits made here also change
        // the caller's list.
        optionList = dataList;
        notifyDataSetChanged();
    }

    public void addOneData(AddVoteOptionBean bean) {
        optionList.add(bean);
        // The new row is always the last index. For example, with two options, adding a third
        // notifies an insertion at position 2.
        notifyItemInserted(getItemCount() - 1);
    }

    public ArrayList<AddVoteOptionBean> getDataList () {
        return optionList;
    }

    /**
     * 描述：给选项设置图片
    */
    public void updateOptionImage (int position,String url) {
        optionList.get(position).setImage(url);
        // Rebinding the row makes Glide load the new image and shows the close button, because the
        // image is no longer empty.
        notifyItemChanged(position);
    }

    /**
     * Writes the field's final text into the option at the position the watcher was created with.
     * The size check skips a position that a deletion has pushed past the end of the list.
     */
    public class MyTextWatcher implements TextWatcher{
        private int mPosition;

        MyTextWatcher(int position) {
            mPosition = position;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (mPosition < optionList.size())
                optionList.get(mPosition).setText(s.toString());
        }
    }
    
    public interface AddVoteViewListen{
        void clickUploadImage (int position);//选择图片
        void clickDeleteItem ();//删除
    }
}
