/*
 * Runs the special-offer tire cart screen: it loads the cart into a RecyclerView, lets the user
 * tick items, change quantities, delete ticked items and place an order for them through a bottom
 * popup that shows the address and total. Every server call goes through SpecialOfferRequest, and
 * a msgCode of "000000" takes the success path. listData is the shared model, and each item's
 * choosed flag (0 or 1) drives the adapter, the running total, the delete ids and the order ids.
 * addressInfo is filled first by getDefaultAddress and later by the address pages' results, and
 * clickSure needs a non-empty address id before an order is sent.
 */
package com.valvirel.point.cheapTire;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valvirel.point.BaseTitleActivity;
import com.valvirel.point.R;
import com.valvirel.point.cheapTire.adapter.SpecialTiresShoppingCartAdapter;
import com.valvirel.point.cheapTire.bean.DefaultAddressBean;
import com.valvirel.point.cheapTire.bean.ReceiveAddressBean;
import com.valvirel.point.cheapTire.bean.RecevieAddressListBean;
import com.valvirel.point.cheapTire.bean.TireCartBean;
import com.valvirel.point.cheapTire.bean.TireCartList;
import com.valvirel.point.cheapTire.view.ChooseAddressPayPopupwindow;
import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.request.tyre.SpecialOfferRequest;
import com.valvirel.point.tools.ToastUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Also serves as the adapter's item callback (select, quantity) and the popup's callback (choose
 * address, confirm order).
 */
public class SpecialTiresShoppingCartActivity extends BaseTitleActivity implements SpecialTiresShoppingCartAdapter.ClickView, ChooseAddressPayPopupwindow.ClickPopuwindow {

    @BindView(R.id.rcl_shopping_cart)
    RecyclerView rcl_shopping_cart;
    @BindView(R.id.tv_no_data)
    TextView tv_no_data;
    @BindView(R.id.cb_all_choose)
    CheckBox cb_all_choose;
    @BindView(R.id.tv_total_price)
    TextView tv_total_price;

    private SpecialTiresShoppingCartAdapter adapter;
    /**
     * Starts empty so the loops here are safe before the cart loads; getCartList replaces it only
     * when the server returns at least one item.
     */
    private ArrayList<TireCartBean> listData = new ArrayList<>();

    /**
     * Set only when settlement is clicked, then reused when an address comes back so the popup
     * keeps showing the same total.
     */
    private BigDecimal totalPrice = new BigDecimal(0);  //选中商品的总价格

    private ChooseAddressPayPopupwindow chooseAddressPayPopupwindow;
    /**
     * Null until getDefaultAddress succeeds or an address page returns one; clickSure and
     * setAddressInfo treat null or an empty id as no address.
     */
    private ReceiveAddressBean addressInfo;

    /**
     * Sent unchanged as the last argument of every order request.
     */
    private String tireType = "0";
    /**
     * Set once in afterView, so every order attempt from this screen sends the same value.
     */
    private String timeStamp;

    @Override
    protected int getChildLayoutId() {
        return R.layout.activity_special_tires_shopping_cart;
    }

    @Override
    protected int getTitleType() {
        return 3;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);

        setTitleText("我的购物车");
        setRightButtonText("删除");
    }

    @Override
    protected void afterView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rcl_shopping_cart.setLayoutManager(manager);
        adapter = new SpecialTiresShoppingCartAdapter(this, this);
        rcl_shopping_cart.setAdapter(adapter);

        // The popup is built before any address arrives; getDefaultAddress runs asynchronously
        // without a progress dialog.
        chooseAddressPayPopupwindow = new ChooseAddressPayPopupwindow(this, this);
        getDefaultAddress();
        timeStamp = String.valueOf(System.currentTimeMillis());
        getCartList();
    }

    /**
     * Bound through the view binding class below, so only these two ids reach this method.
     */
    @OnClick({R.id.bt_settlement, R.id.ll_all_choose})
    public void clickPageView(View view) {
        switch (view.getId()) {
            case R.id.ll_all_choose:
                if (listData != null && listData.size() != 0) {
                    if (cb_all_choose.isChecked()) {
                        for (TireCartBean bean : listData) {   //全没选择
                            bean.setChoosed(0);
                        }
                        adapter.setData(listData);
                        tv_total_price.setText("￥0");
                    } else {
                        BigDecimal allPrice = new BigDecimal(0);
                        for (TireCartBean bean : listData) {   //全选择
                            bean.setChoosed(1);
                            // Total is the sum of price times count; for example 199.5 × 2 plus
                            // 100 × 1 gives 499.0, shown as "￥499" after stripTrailingZeros.
                            allPrice = allPrice.add(new BigDecimal(bean.getSpecialOffer().getPrice()).multiply(new BigDecimal(bean.getCount())));
                        }
                        adapter.setData(listData);
                        tv_total_price.setText(String.format("￥%s", allPrice.stripTrailingZeros().toPlainString()));
                    }
                }

                cb_all_choose.setChecked(!cb_all_choose.isChecked());
                break;
            case R.id.bt_settlement:   //去结算
                boolean havaProduct = false;
                // Recomputed from the ticked items at every click so the popup total matches the
                // current selection.
                totalPrice = new BigDecimal(0);
                for (TireCartBean bean : listData) {
                    if (bean.getChoosed() == 1) {
                        havaProduct = true;
                        totalPrice = totalPrice.add(new BigDecimal(bean.getSpecialOffer().getPrice()).multiply(new BigDecimal(bean.getCount())));
                    }
                }
                if (havaProduct) {  //有选中商品
                    chooseAddressPayPopupwindow.showAtLocation(findViewById(R.id.shopping_cart_page), Gravity.BOTTOM, 0, 0);
                    // Called after showing the popup to fill it with the address already held, or
                    // the empty form when there is none.
                    setAddressInfo(addressInfo, totalPrice);
                } else {
                    ToastUtil.makeText(this, "请先勾选商品");
                }
                break;
        }
    }

    /**
     * Handles the title bar's back and right ("删除") buttons by view id.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:  //返回
                finish();
                break;
            case R.id.tv_right_bt:  //删除
                deleteCommodity();
                break;
        }
    }

    /**
     * Flips one item's flag, redraws, recomputes the total from all ticked items and checks the
     * all box only when every item is ticked; with 3 items and 2 ticked it is unchecked.
     */
    @Override
    public void clickChooseItem(int position) {
        listData.get(position).setChoosed(listData.get(position).getChoosed() == 0 ? 1 : 0);
        adapter.setData(listData);

        BigDecimal allPrice = new BigDecimal(0);
        int chosenCount = 0;
        for (TireCartBean bean : listData) {
            if (bean.getChoosed() == 1) {
                chosenCount++;
                allPrice = allPrice.add(new BigDecimal(bean.getSpecialOffer().getPrice()).multiply(new BigDecimal(bean.getCount())));
            }
        }
        tv_total_price.setText(String.format("￥%s", allPrice.stripTrailingZeros().toPlainString()));

        if (chosenCount == listData.size()) {  //全选
            cb_all_choose.setChecked(true);
        } else {
            cb_all_choose.setChecked(false);
        }
    }

    /**
     * Only asks the server when the new count stays in range: adding needs count below the offer's
     * restCount (count 3 with restCount 3 shows the stock toast), and subtracting needs count
     * above 1, so it never goes below 1 from here.
     */
    @Override
    public void clickChangeNum(int position, int isPlus) {
        if (isPlus == 1) {
            if (listData.get(position).getCount() < listData.get(position).getSpecialOffer().getRestCount()) {
                changeCommodityNum(position, isPlus);
            } else {
                ToastUtil.makeText(this, "该商品库存不足");
            }
        } else {
            if (listData.get(position).getCount() > 1) {
                changeCommodityNum(position, isPlus);
            }
        }
    }

    @Override
    public void chooseAddress() {
        getAddressList();
    }

    /**
     * Orders go out only with a usable address; otherwise the popup stays open and a toast asks
     * for one.
     */
    @Override
    public void clickSure() {      //下单
        if (addressInfo != null && !"".equals(addressInfo.getId())) {
            saveSpecialOfferOrders();
        } else {
            ToastUtil.makeText(this, "请先选择收货地址");
        }
    }

    /**
     * Request code 1 comes from the address list and 2 from the add-address page, both started in
     * getAddressList. Result code 1 carries the address in the "backInfo" bundle under "address";
     * result 2 from the list clears the held address. Each branch refreshes the popup with the
     * last settlement total.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if (resultCode == 1) {  //选地址回来
                if (data != null) {
                    Bundle bundle = data.getBundleExtra("backInfo");
                    addressInfo = (ReceiveAddressBean) bundle.getSerializable("address");
                    setAddressInfo(addressInfo, totalPrice);
                }
            } else if (resultCode == 2) {
                addressInfo = null;
                setAddressInfo(addressInfo, totalPrice);
            }
        } else if (requestCode == 2) {  //添加地址回来
            if (resultCode == 1) {
                if (data != null) {
                    Bundle bundle = data.getBundleExtra("backInfo");
                    addressInfo = (ReceiveAddressBean) bundle.getSerializable("address");
                    setAddressInfo(addressInfo, totalPrice);
                }
            }
        }
    }

    /**
     * Shows progress and hides it in both callbacks.
     */
    private void getCartList() {
        showProgress();
        SpecialOfferRequest.getInstance().getTireCartList(this, new RequestResultListener() {
            @Override
            public void onSuccess(String json) {
                BaseResult baseResult = new Gson().fromJson(json, new TypeToken<BaseResult<TireCartList>>() {
                }.getType());
                if ("000000".equals(baseResult.getMsgCode())) {
                    // An empty or null list from the server leaves listData as it was, so the
                    // empty-state text is decided from the adapter's count rather than the reply.
                    if (((TireCartList) baseResult.getData()).getTireCartList() != null && ((TireCartList) baseResult.getData()).getTireCartList().size() > 0) {
                        listData = ((TireCartList) baseResult.getData()).getTireCartList();
                        adapter.setData(listData);
                    }
                    if (adapter.getItemCount() != 0) {
                        tv_no_data.setVisibility(View.GONE);
                    } else {
                        tv_no_data.setVisibility(View.VISIBLE);
                    }
                } else {  //失败
                    ToastUtil.makeText(mContext, baseResult.getMsg());
                }
                dismiss();
            }

            @Override
            public void onFailed() {
                dismiss();
                ToastUtil.makeText(mContext, "error:http-getTireCartList");
            }
        });
    }

    /**
     * The new count is worked out before the request, and the local item is changed only after the
     * server accepts it, so a failed call leaves the displayed quantity untouched.
     */
    private void changeCommodityNum(int position, int isPlus) {
        showProgress();
        String tyreId = listData.get(position).getSpecialOffer().getId();
        int count;
        if (isPlus == 1) {
            count = listData.get(position).getCount() + 1;
        } else {
            count = listData.get(position).getCount() - 1;
        }

        SpecialOfferRequest.getInstance().addSpecialOfferCount(this, tyreId, String.valueOf(count), new RequestResultListener() {
            @Override
            public void onSuccess(String json) {
                BaseResult baseResult = new Gson().fromJson(json, new TypeToken<BaseResult<TireCartList>>() {
                }.getType());
                if ("000000".equals(baseResult.getMsgCode())) {
                    listData.get(position).setCount(count);
                    adapter.setData(listData);

                    // The total is rebuilt from all ticked items, since the changed item may or
                    // may not be ticked.
                    BigDecimal allPrice = new BigDecimal(0);
                    for (TireCartBean bean : listData) {
                        if (bean.getChoosed() == 1) {
                            allPrice = allPrice.add(new BigDecimal(bean.getSpecialOffer().getPrice()).multiply(new BigDecimal(bean.getCount())));
                        }
                    }
                    tv_total_price.setText(String.format("￥%s", allPrice.stripTrailingZeros().toPlainString()));

                    if (adapter.getItemCount() != 0) {
                        tv_no_data.setVisibility(View.GONE);
                    } else {
                        tv_no_data.setVisibility(View.VISIBLE);
                    }
                } else {  //失败
                    ToastUtil.makeText(mContext, baseResult.getMsg());
                }
                dismiss();
            }

            @Override
            public void onFailed() {
                dismiss();
                ToastUtil.makeText(mContext, "error:http-addSpecialOfferCount");
            }
        });
    }

    /**
     * Joins the ticked items' special-offer ids with commas, for example ids 12 and 15 give
     * "12,15"; nothing ticked shows a toast and sends no request.
     */
    private void deleteCommodity() {
        String ids = "";
        for (TireCartBean bean : listData) {
            if (bean.getChoosed() == 1) {
                if ("".equals(ids)) {
                    ids = bean.getSpecialOffer().getId();
                } else {
                    ids += "," + bean.getSpecialOffer().getId();
                }
            }
        }
        if ("".equals(ids)) {
            ToastUtil.makeText(this, "请先选中想要删除的商品");
            return;
        }
        showProgress();
        SpecialOfferRequest.getInstance().deleteTireCart(this, ids, new RequestResultListener() {
            @Override
            public void onSuccess(String json) {
                BaseResult baseResult = new Gson().fromJson(json, new TypeToken<BaseResult<TireCartList>>() {
                }.getType());
                if ("000000".equals(baseResult.getMsgCode())) {
                    ToastUtil.makeText(mContext, "操作成功");
                    // The iterator removes ticked items in place while walking the list, which a
                    // for-each loop cannot do without a ConcurrentModificationException.
                    Iterator iter = listData.iterator();
                    while (iter.hasNext()) {
                        TireCartBean bean = (TireCartBean) iter.next();
                        if (bean.getChoosed() == 1) {
                            iter.remove();
                        }
                    }
                    adapter.setData(listData);
                    // With the ticked items gone nothing stays ticked, so the all box and total go
                    // back to unchecked and "￥0".
                    cb_all_choose.setChecked(false);
                    tv_total_price.setText("￥0");
                    if (adapter.getItemCount() != 0) {
                        tv_no_data.setVisibility(View.GONE);
                    } else {
                        tv_no_data.setVisibility(View.VISIBLE);
                    }
                } else {  //失败
                    ToastUtil.makeText(mContext, baseResult.getMsg());
                }
                dismiss();
            }

            @Override
            public void onFailed() {
                dismiss();
                ToastUtil.makeText(mContext, "error:http-deleteTireCart");
            }
        });
    }

    /**
     * Unlike delete, this joins the cart entries' own ids (bean.getId()), not the special-offer
     * ids. The popup is closed first, and on success the order list page opens and this screen
     * finishes.
     */
    private void saveSpecialOfferOrders() {
        chooseAddressPayPopupwindow.dismiss();
        String cartIds = "";
        for (TireCartBean bean : listData) {
            if (bean.getChoosed() == 1) {   //选中的商品
                if ("".equals(cartIds)) {
                    cartIds = bean.getId();
                } else {
                    cartIds += "," + bean.getId();
                }
            }
        }
        showProgress();
        // addressInfo is non-null here because clickSure checks it before calling.
        SpecialOfferRequest.getInstance().saveSpecialOfferOrders(this, addressInfo.getId(), cartIds, timeStamp, tireType, new RequestResultListener() {
            @Override
            public void onSuccess(String json) {
                BaseResult baseResult = new Gson().fromJson(json, new TypeToken<BaseResult<Object>>() {
                }.getType());
                if ("000000".equals(baseResult.getMsgCode())) {
                    ToastUtil.makeText(mContext, "下单成功");
                    Intent intent = new Intent(mContext, SpecialTiresOrderListActivity.class);
                    startActivity(intent);
                    finish();
                } else {  //失败
                    ToastUtil.makeText(mContext, baseResult.getMsg());
                }
                dismiss();
            }

            @Override
            public void onFailed() {
                dismiss();
                ToastUtil.makeText(mContext, "error:http-saveSpecialOfferOrders");
            }
        });
    }

    /**
     * A failed or unsuccessful reply leaves addressInfo unchanged, usually null.
     */
    private void getDefaultAddress() {
        SpecialOfferRequest.getInstance().getDefaultAddr(this, new RequestResultListener() {
            @Override
            public void onSuccess(String json) {
                BaseResult baseResult = new Gson().fromJson(json, new TypeToken<BaseResult<DefaultAddressBean>>() {
                }.getType());
                if ("000000".equals(baseResult.getMsgCode())) {
                    addressInfo = ((DefaultAddressBean) baseResult.getData()).getAddr();
                } else {
                    ToastUtil.makeText(mContext, baseResult.getMsg());
                }
            }

            @Override
            public void onFailed() {
                ToastUtil.makeText(mContext, "error:http-getDefaultAddr");
            }
        });
    }

    /**
     * Chooses the next page from the server's address list: with at least one address it opens the
     * list page with the current id ("" when none held) under request code 1, otherwise the add
     * page with type 2 under request code 2.
     */
    private void getAddressList() {
        showProgress();
        SpecialOfferRequest.getInstance().getAddrList(this, new RequestResultListener() {
            @Override
            public void onSuccess(String json) {
                BaseResult baseResult = new Gson().fromJson(json, new TypeToken<BaseResult<RecevieAddressListBean>>() {
                }.getType());
                if ("000000".equals(baseResult.getMsgCode())) {
                    Intent intent = new Intent();
                    if (((RecevieAddressListBean) baseResult.getData()).getAddrList() != null && ((RecevieAddressListBean) baseResult.getData()).getAddrList().size() > 0) {  //有地址去选择地址页
                        intent.setClass(mContext, ChooseAddressListActivity.class);
                        if(addressInfo == null){
                            intent.putExtra("addressId", "");
                        }else{
                            intent.putExtra("addressId", addressInfo.getId());
                        }
                        startActivityForResult(intent, 1);
                    } else {  //没地址去添加地址页面
                        intent.setClass(mContext, AddUpdateAddressActivity.class);
                        intent.putExtra("type", 2);
                        startActivityForResult(intent, 2);
                    }
                } else {
                    ToastUtil.makeText(mContext, baseResult.getMsg());
                }
                dismiss();
            }

            @Override
            public void onFailed() {
                dismiss();
                ToastUtil.makeText(mContext, "error:http-getAddrList");
            }
        });
    }

    /**
     * The parameters shadow the fields of the same names. The address text is province, city,
     * county and detail joined with no separators, and the first flag tells the popup whether an
     * address is present.
     */
    private void setAddressInfo(ReceiveAddressBean addressInfo, BigDecimal totalPrice) {
        if (addressInfo != null && !"".equals(addressInfo.getId())) {
            chooseAddressPayPopupwindow.setDialogData(true, addressInfo.getName(), addressInfo.getMobile(), addressInfo.getProvince() + addressInfo.getCity() + addressInfo.getCounty() + addressInfo.getDetail(), totalPrice);
        } else {
            chooseAddressPayPopupwindow.setDialogData(false, "", "", "", totalPrice);
        }
    }
}
