/*
 * Edits the image entries of a brand. Each row holds a photo or an add-photo placeholder, an
 * editable description and a four-column grid of tags. The adapter keeps no edits itself: every
 * tap and every description change is reported with the row position to the
 * ManageBrandChildListen, which updates the beans and hands a list back through setDataList. Each
 * bind builds a fresh tag list and a fresh ManageBrandTagAdapter for the nested grid. Row holders
 * are kept out of view reuse, so each row has its own views.
 */
package com.valvirel.point.ui.microservice.subscription.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.valvirel.point.R;
import com.valvirel.point.databinding.ItemManageBrandChildBinding;
import com.valvirel.point.tools.GlideRoundTransform;
import com.valvirel.point.ui.community.model.CommunityImageItemDecoration;
import com.valvirel.point.ui.microservice.subscription.bean.BrandImageInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 积分管理_品牌管理_品牌图集子项
 */
public class ManageBrandChildAdapter extends RecyclerView.Adapter<ManageBrandChildAdapter.ManageBrandChildViewHolder> {
    private Context mContext;
    private List<BrandImageInfoBean> infoList;
    /**
     * Receives all row actions. When it is null the row still shows, but nothing is reported.
     */
    private ManageBrandChildListen manageBrandChildListen;

    public ManageBrandChildAdapter(Context mContext, ManageBrandChildListen manageBrandChildListen) {
        this.mContext = mContext;
        this.manageBrandChildListen = manageBrandChildListen;
        infoList = new ArrayList<>();
    }

    @NonNull
    @Override
    public ManageBrandChildViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ManageBrandChildViewHolder(ItemManageBrandChildBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ManageBrandChildViewHolder holder, int position) {
        BrandImageInfoBean bean = infoList.get(position);
        // An empty image string marks an entry without a photo yet. It shows the add-photo image
        // and hides the button for deleting the photo, so tapping the photo becomes the way to add
        // one.
        if ("".equals(bean.getImage())) {
            holder.ivDeletePhoto.setVisibility(View.GONE);
            // Both branches apply the same rounded-corner transform with a radius argument of 5.
            Glide.with(mContext).load(R.mipmap.add_photo_fillet).
                    apply(new RequestOptions().transform(new GlideRoundTransform(mContext, 5))).into(holder.ivPhoto);
        } else {
            holder.ivDeletePhoto.setVisibility(View.VISIBLE);
            // A failed download falls back to the load-error image.
            Glide.with(mContext).load(bean.getImage()).error(R.mipmap.image_load_error).
                    apply(new RequestOptions().transform(new GlideRoundTransform(mContext, 5))).into(holder.ivPhoto);
        }
        // The text is set before the watcher is attached, so filling the field here is not
        // reported by this watcher as an edit.
        holder.etDescribe.setText(bean.getDesc());
        holder.etDescribe.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (null != manageBrandChildListen) {
                    // Sends the full text after every change, with the position captured when the
                    // row was bound.
                    manageBrandChildListen.updateItemDesc(position, s.toString());
                }
            }
        });
        List<String> tagList = new ArrayList<>();
        // Tags are one string joined by "、". Empty pieces are dropped, so "a、、b" gives two tags
        // and an empty string gives none.
        String[] imageTag = bean.getTags().split("、");
        for (String value : imageTag) {
            if (!"".equals(value)) {
                tagList.add(value);
            }
        }
        // The label reads 添加标签 when there are no tags and 编辑标签 otherwise. Both open the same
        // manageTag callback.
        if (tagList.size() == 0) {
            holder.tvTagManage.setText("添加标签");
        } else {
            holder.tvTagManage.setText("编辑标签");
        }
        // A new layout manager and adapter are set on every bind so the grid always shows this
        // row's tags.
        GridLayoutManager manager = new GridLayoutManager(mContext, 4);
        holder.rclTag.setLayoutManager(manager);
        ManageBrandTagAdapter adapter = new ManageBrandTagAdapter(mContext, tagList);
        holder.rclTag.setAdapter(adapter);
        // Removes the whole entry, whereas ivDeletePhoto only clears its photo.
        holder.ivDelete.setOnClickListener(v -> {
            if (null != manageBrandChildListen) {
                manageBrandChildListen.deleteItem(position);
            }
        });
        holder.ivPhoto.setOnClickListener(v -> {
            if (null != manageBrandChildListen) {
                manageBrandChildListen.updateItemImage(position);
            }
        });
        holder.ivDeletePhoto.setOnClickListener(v -> {
            if (null != manageBrandChildListen) {
                manageBrandChildListen.deleteItemImage(position);
            }
        });
        holder.tvTagManage.setOnClickListener(v -> {
            if (null != manageBrandChildListen) {
                manageBrandChildListen.manageTag(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return infoList.size();
    }

    /**
     * Stores the caller's list and redraws all rows.
     */
    public void setDataList(List<BrandImageInfoBean> infoList) {
        this.infoList = infoList;
        notifyDataSetChanged();
    }

    /**
     * The positions passed are those captured at bind time. They match the list as long as each
     * change is followed by setDataList, which rebinds every row.
     */
    public interface ManageBrandChildListen {
        void deleteItem(int position);

        void updateItemImage(int position);

        void deleteItemImage(int position);

        void updateItemDesc(int position, String desc);

        void manageTag(int position);
    }

    static class ManageBrandChildViewHolder extends RecyclerView.ViewHolder {
        ImageView ivDelete;
        ImageView ivPhoto;
        ImageView ivDeletePhoto;
        EditText etDescribe;
        TextView tvTagManage;
        RecyclerView rclTag;

        public ManageBrandChildViewHolder(ItemManageBrandChildBinding itemManageBrandChildBinding) {
            super(itemManageBrandChildBinding.getRoot());
            setIsRecyclable(false);  //该项视图不参与复用
            ivDelete = itemManageBrandChildBinding.ivDelete;
            ivPhoto = itemManageBrandChildBinding.ivPhoto;
            ivDeletePhoto = itemManageBrandChildBinding.ivDeletePhoto;
            etDescribe = itemManageBrandChildBinding.etDescribe;
            tvTagManage = itemManageBrandChildBinding.tvTagManage;
            rclTag = itemManageBrandChildBinding.rclTag;
            // The decoration is added once here, when the holder is built, so its spacing does not
            // stack up across binds.
            rclTag.addItemDecoration(new CommunityImageItemDecoration(4, 8, false));
        }
    }
}
