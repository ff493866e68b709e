/*
 * Lists WeChat articles with their cover, title and read, share and favourite counts. The item at
 * position 0 uses a large "first article" layout, and every later item uses a compact one. Each
 * item holds both layouts and shows one by visibility. Articles whose delete flag is "1" are
 * struck through and covered by an overlay, and any item click hands its article to the
 * ManyArticlesListen given at construction.
 */
package com.valvirel.point.ui.microservice.information.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.valvirel.point.R;
import com.valvirel.point.databinding.ItemManyArticlesListBinding;
import com.valvirel.point.tools.GlideRoundTransform;
import com.valvirel.point.ui.microservice.information.bean.WeixinArticle;

import java.util.ArrayList;
import java.util.List;

/**
 * 多篇文章列表的Adapter
 */
public class ManyArticlesListAdapter extends RecyclerView.Adapter<ManyArticlesListAdapter.ManyArticlesViewHolder> {
    private Context mContext;
    private List<WeixinArticle> articlesList;
    private ManyArticlesListen manyArticlesListen;

    //构造函数
    public ManyArticlesListAdapter(Context context, ManyArticlesListen manyArticlesListen) {
        this.mContext = context;
        this.manyArticlesListen = manyArticlesListen;
        this.articlesList = new ArrayList<>();
    }


    @Override
    public ManyArticlesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemManyArticlesListBinding binding = ItemManyArticlesListBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new ManyArticlesViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ManyArticlesViewHolder holder, int position) {
        WeixinArticle bean = articlesList.get(position);
        // Both branches set both layouts' visibility because a holder recycled from position 0 may
        // later be bound to another position, and the reverse.
        if (position == 0) {
            //第一篇文章
            holder.llFirstArticles.setVisibility(View.VISIBLE);
            holder.llOtherArticles.setVisibility(View.GONE);
            //封面图片，圆角
            Glide.with(mContext).load(bean.getThumbUrl()).error(R.mipmap.image_load_error).apply(new RequestOptions().transform(new GlideRoundTransform(mContext, 5, false))).into(holder.ivFirstImage);
            //标题
            holder.tvFirstTitle.setText(bean.getTitle());
            //查看次数
            holder.tvFirstSeeNum.setText(String.valueOf(bean.getIntPageReadCount()));
            //转发次数
            holder.tvFirstForwardNum.setText(String.valueOf(bean.getShareCount()));
            //收藏次数
            holder.tvFirstCollectionNum.setText(String.valueOf(bean.getAddToFavCount()));

            //文章是否被删除
            if ("1".equals(bean.getDelFlag())) {
                //标题加删除线，显示遮罩
                holder.tvFirstTitle.setPaintFlags(holder.tvFirstTitle.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                holder.vFirstCover.setVisibility(View.VISIBLE);
            } else {
                holder.tvFirstTitle.setPaintFlags(holder.tvFirstTitle.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                holder.vFirstCover.setVisibility(View.GONE);
            }
        } else {
            //其余文章
            holder.llFirstArticles.setVisibility(View.GONE);
            holder.llOtherArticles.setVisibility(View.VISIBLE);
            //标题
            holder.tvOtherTitle.setText(bean.getTitle());
            //查看次数
            holder.tvOtherSeeNum.setText(String.valueOf(bean.getIntPageReadCount()));
            //转发次数
            holder.tvOtherForwardNum.setText(String.valueOf(bean.getShareCount()));
            //收藏次数
            holder.tvOtherCollectionNum.setText(String.valueOf(bean.getAddToFavCount()));
            //封面图片，圆角
            Glide.with(mContext).load(bean.getThumbUrl()).error(R.mipmap.image_load_error).apply(new RequestOptions().transform(new GlideRoundTransform(mContext, 5))).into(holder.ivOtherImage);

            //文章是否被删除
            if ("1".equals(bean.getDelFlag())) {
                //文字变灰色，加删除线，显示遮罩
                holder.tvOtherTitle.setPaintFlags(holder.tvOtherTitle.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                // Only the compact layout also changes the title colour, to text_color_153 when
                // deleted and back to text_color_51 otherwise, for the same recycling reason.
                holder.tvOtherTitle.setTextColor(mContext.getResources().getColor(R.color.text_color_153));
                holder.vOtherCover.setVisibility(View.VISIBLE);
            } else {
                holder.tvOtherTitle.setPaintFlags(holder.tvOtherTitle.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                holder.tvOtherTitle.setTextColor(mContext.getResources().getColor(R.color.text_color_51));
                holder.vOtherCover.setVisibility(View.GONE);
            }
        }

        //点击Item项
        holder.llArticlesItem.setOnClickListener(view -> {
            if (manyArticlesListen != null) {
                manyArticlesListen.clickArticlesItem(bean);
            }
        });
    }


    @Override
    public int getItemCount() {
        return articlesList.size();
    }


    //设置列表数据
    public void setDataList(List<WeixinArticle> articleList) {
        // The given list is kept by reference and the whole list is redrawn.
        this.articlesList = articleList;
        notifyDataSetChanged();
    }


    /**
     * Caches the views of both the first-article and the compact layouts so either can be shown.
     */
    static class ManyArticlesViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llArticlesItem;
        LinearLayout llOtherArticles;
        TextView tvOtherTitle;
        TextView tvOtherSeeNum;
        TextView tvOtherForwardNum;
        TextView tvOtherCollectionNum;
        ImageView ivOtherImage;
        View vOtherCover;
        LinearLayout llFirstArticles;
        ImageView ivFirstImage;
        TextView tvFirstTitle;
        View vFirstCover;
        TextView tvFirstSeeNum;
        TextView tvFirstForwardNum;
        TextView tvFirstCollectionNum;


        public ManyArticlesViewHolder(ItemManyArticlesListBinding binding) {
            super(binding.getRoot());
            llArticlesItem = binding.llArticlesItem;
            llOtherArticles = binding.llOtherArticles;
            tvOtherTitle = binding.tvOtherTitle;
            tvOtherSeeNum = binding.tvOtherSeeNum;
            tvOtherForwardNum = binding.tvOtherForwardNum;
            tvOtherCollectionNum = binding.tvOtherCollectionNum;
            ivOtherImage = binding.ivOtherImage;
            vOtherCover = binding.vOtherCover;
            llFirstArticles = binding.llFirstArticles;
            ivFirstImage = binding.ivFirstImage;
            tvFirstTitle = binding.tvFirstTitle;
            vFirstCover = binding.vFirstCover;
            tvFirstSeeNum = binding.tvFirstSeeNum;
            tvFirstForwardNum = binding.tvFirstForwardNum;
            tvFirstCollectionNum = binding.tvFirstCollectionNum;
        }
    }

    // 自定义接口，用于回调按钮点击事件
    public interface ManyArticlesListen {
        //点击文章item
        void clickArticlesItem(WeixinArticle article);
    }

}
