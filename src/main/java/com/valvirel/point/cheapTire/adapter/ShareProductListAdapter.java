/*
 * Binds SpecialOffer items to share-list cards showing the first photo, a description, the share
 * and purchase prices, stock, city, store and the share profit. The adapter works on the list it
 * holds: setListData replaces it, addListData appends to it, and both refresh the whole list. Taps
 * on a card and on its go-to-shelf button are passed, with the bound position, to the ItemClick
 * given at construction.
 */
package com.valvirel.point.cheapTire.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valvirel.point.R;
import com.valvirel.point.cheapTire.bean.SpecialOffer;
import com.valvirel.point.tools.UrlSplicingTool;
import com.valvirel.point.view.CustomRoundAngleImageView;

import java.math.BigDecimal;
import java.util.ArrayList;

public class ShareProductListAdapter extends RecyclerView.Adapter<ShareProductListAdapter.ShareProductListViewHolder> {
    private Context mContext;
    private ArrayList<SpecialOffer> specialOffers;
    private ItemClick itemClick;

    public ShareProductListAdapter(Context context, ItemClick itemClick){
        this.mContext = context;
        this.itemClick = itemClick;
        this.specialOffers = new ArrayList<>();
    }

    @Override
    public ShareProductListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent without attaching applies the parent's layout params and leaves
        // attachment to RecyclerView.
        return new ShareProductListViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_share_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ShareProductListViewHolder holder, final int position) {
        SpecialOffer specialOffer = specialOffers.get(position);
        // getPhoto must not be null. With a "|" the first non-empty part is used, so
        // "|a.jpg|b.jpg" gives "a.jpg". If no part is non-empty, photo stays null and Glide shows
        // the error image.
        String photo=null;
        if (specialOffer.getPhoto().contains("|")){
            String photoSub[] = specialOffer.getPhoto().split("\\|");
            for (String v:photoSub){
                if (!"".equals(v)){
                    photo = UrlSplicingTool.getInstance().splicingImageUrl(v);
                    break;
                }
            }
        }else {
            photo = UrlSplicingTool.getInstance().splicingImageUrl(specialOffer.getPhoto());
        }
        Glide.with(mContext)
                .load(photo)
                .error(R.mipmap.img_no_tires)
                .into(holder.iv_commodityImg);
        // Example: brand X, standard S, level L and depth D give the text "X S-L D".
        holder.tv_commodityInfo.setText(specialOffer.getBrandName() + " " + specialOffer.getStandardName() + "-" + specialOffer.getLevel() +" "+ specialOffer.getDeep());
        holder.tv_retailPrice.setText(String.format("￥%s",specialOffer.getSharePrice()));
        // %d requires getRestCount to be an integer type, or format throws
        // IllegalFormatConversionException.
        holder.tv_stockNum.setText(String.format("库存%d条",specialOffer.getRestCount()));
        holder.tv_placeOfOrigin.setText(specialOffer.getPublishInfoCity());
        holder.tv_purchasePrice.setText(String.format("￥%s",specialOffer.getPrice()));
        holder.tv_storeAddress.setText(specialOffer.getUserCenter());
        // BigDecimal keeps the difference exact. For example, 120.50 minus 100.00 is 20.50,
        // stripped to 20.5. For 120 minus 100, stripping gives 2E+1, and toPlainString still shows
        // "20".
        BigDecimal bigDecimalSharePrice = new BigDecimal(specialOffer.getSharePrice());
        BigDecimal bigDecimalPrice = new BigDecimal(specialOffer.getPrice());
        BigDecimal bigDecimal = bigDecimalSharePrice.subtract(bigDecimalPrice).stripTrailingZeros();
        holder.tv_earn.setText(String.format("共享赚%s元",bigDecimal.toPlainString()));
        // Any value other than "1", including null, shows the go-to-shelf button instead of the
        // shared panel.
        if ("1".equals(specialOffer.getShareStatus())){  //1表示已共享
            holder.ll_goUpperShelf.setVisibility(View.GONE);
            holder.ll_alreadyUpperShelf.setVisibility(View.VISIBLE);
        }else {
            holder.ll_goUpperShelf.setVisibility(View.VISIBLE);
            holder.ll_alreadyUpperShelf.setVisibility(View.GONE);
        }
        // New listeners are set on every bind, and each captures the position it was bound at.
        holder.ll_shareItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClick.clickListItem(position);
            }
        });
        holder.ll_goUpperShelf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClick.clickUpperShelf(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return specialOffers.size();
    }

    /**
     * The caller's list object itself is kept, so later addListData calls append into that list.
     */
    public void setListData(ArrayList<SpecialOffer> specialOffers){
        this.specialOffers = specialOffers;
        notifyDataSetChanged();
    }

    public void addListData(ArrayList<SpecialOffer> specialOffers){
        this.specialOffers.addAll(specialOffers);
        notifyDataSetChanged();
    }

    public ArrayList<SpecialOffer> getListData(){
        return specialOffers;
    }

    /**
     * Each holder looks up its views once, when it is created, instead of on every bind.
     */
    class ShareProductListViewHolder extends RecyclerView.ViewHolder{
        private LinearLayout ll_shareItem;
        private CustomRoundAngleImageView iv_commodityImg;
        private TextView tv_commodityInfo;
        private TextView tv_purchasePrice;
        private TextView tv_stockNum;
        private TextView tv_placeOfOrigin;
        private TextView tv_retailPrice;
        private TextView tv_storeAddress;
        private LinearLayout ll_goUpperShelf;
        private TextView tv_earn;
        private LinearLayout ll_alreadyUpperShelf;

        ShareProductListViewHolder(View view){
            super(view);
            ll_shareItem = view.findViewById(R.id.ll_shareItem);
            iv_commodityImg = view.findViewById(R.id.iv_commodityImg);
            tv_commodityInfo = view.findViewById(R.id.tv_commodityInfo);
            tv_purchasePrice = view.findViewById(R.id.tv_purchasePrice);
            tv_stockNum = view.findViewById(R.id.tv_stockNum);
            tv_placeOfOrigin = view.findViewById(R.id.tv_placeOfOrigin);
            tv_retailPrice = view.findViewById(R.id.tv_retailPrice);
            tv_storeAddress = view.findViewById(R.id.tv_storeAddress);
            ll_goUpperShelf = view.findViewById(R.id.ll_goUpperShelf);
            tv_earn = view.findViewById(R.id.tv_earn);
            ll_alreadyUpperShelf = view.findViewById(R.id.ll_alreadyUpperShelf);
        }
    }

    /**
     * Both callbacks receive the adapter position the card was bound at.
     */
    public interface ItemClick{
        void clickListItem(int position);
        void clickUpperShelf(int position);
    }
}
