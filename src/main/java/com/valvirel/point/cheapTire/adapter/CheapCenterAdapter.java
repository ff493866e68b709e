/*
 * Shows a list of dated groups of special offers. Each row has a date, a date-level select circle
 * and a nested list drawn by CheapCenterInsideAdapter. In delete mode the circles appear: tapping
 * a date circle selects or clears every offer of that date, while taps on single offers inside
 * come back as Handler messages carrying the date and adjust that date's chooseNum counter. The
 * fields noChooseDate and chooseDate mark one date to force to unselected or selected on the next
 * bind. Outside delete mode each bind resets the selection flags, and taps on inner offers open
 * CheapModifyActivity for the tapped offer.
 */
package com.valvirel.point.cheapTire.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvirel.point.R;
import com.valvirel.point.adapter.dailyinfo.BaseRecyclerViewAdapter;
import com.valvirel.point.cheapTire.CheapModifyActivity;
import com.valvirel.point.cheapTire.bean.SpecialOffer;
import com.valvirel.point.cheapTire.bean.SpecialOfferTemp;

import java.util.List;

public class CheapCenterAdapter extends BaseRecyclerViewAdapter {

    private static final String TAG = "CheapCenterAdapter";

    /**
     * Delete mode. It shows the select circles and is passed to each new inner adapter; when
     * false, every bind clears the selection flags of the bound date and its offers.
     */
    private boolean isDelete;

    /**
     * Date to draw unselected on the next bind. Message 0 sets it; message 1, setDelete and
     * selecting that date's circle clear it.
     */
    private String noChooseDate = "";
    /**
     * Date whose offers were all picked one by one, so the next bind marks it selected. Message 0
     * and setDelete clear it.
     */
    private String chooseDate = "";

    private String json;

    private CheapCenterInsideAdapter insideAdapter;

    public CheapCenterAdapter(Context context) {
        super(context);
    }

    /**
     * Receives selection messages from every inner adapter. Built without a Looper argument, it
     * uses the Looper of the thread that created this adapter; returning false lets the Handler's
     * own handleMessage run as well.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            switch (message.what) {
                // An offer of that date was unselected. Its chooseNum drops, never below 0, and
                // all rows redraw so onBindViewHolder clears that date's circle; for example 3
                // picked of 3 becomes 2 and the date shows an empty circle.
                case 0:
                    noChooseDate = (String) message.obj;
                    chooseDate = "";
                    for (SpecialOfferTemp cheapTireDate : CheapCenterAdapter.this.<SpecialOfferTemp>getData()) {
                        if (cheapTireDate.getDate().equals(noChooseDate)) {
                            int chooseNum = cheapTireDate.getChooseNum();
                            --chooseNum;
                            if (chooseNum <= 0) {
                                chooseNum = 0;
                            }
                            cheapTireDate.setChooseNum(chooseNum);
                        }
                    }
                    notifyDataSetChanged();
                    break;
                // An offer was selected. chooseNum rises, and rows redraw only when it reaches the
                // offer count: the third pick of 3 offers sets chooseDate so the date circle turns
                // blue, while below the count nothing is redrawn.
                case 1:
                    String date = (String) message.obj;
                    for (SpecialOfferTemp cheapTireDate : CheapCenterAdapter.this.<SpecialOfferTemp>getData()) {
                        if (cheapTireDate.getDate().equals(date)) {
                            int chooseNum = cheapTireDate.getChooseNum();
                            ++chooseNum;
                            cheapTireDate.setChooseNum(chooseNum);
                            if (chooseNum == cheapTireDate.getSpecialOfferList().size()) {
                                chooseDate = date;
                                noChooseDate = "";
                                notifyDataSetChanged();
                            }
                        }
                    }
                    break;

            }

            return false;
        }
    });


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(getContext()).inflate(R.layout.item_cheap_center, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final SpecialOfferTemp cheapTireDate = (SpecialOfferTemp) getData().get(position);
        final List<SpecialOffer> cheapTireList = cheapTireDate.getSpecialOfferList();
        // The markers in noChooseDate and chooseDate update the choose flag of their date, and the
        // date circle then follows that flag.
        ImageView chooseImg = holder.itemView.findViewById(R.id.item_cheap_center_choose);
        //日期没有选
        if (noChooseDate.equals(cheapTireDate.getDate())) {
            cheapTireDate.setChoose(false);
            chooseImg.setImageResource(R.mipmap.empty_circle);
        }
        //日期全选
        if (chooseDate.equals(cheapTireDate.getDate())) {
            cheapTireDate.setChoose(true);
            chooseImg.setImageResource(R.mipmap.blue_circle);
        }
        // The choose flag decides the final image, so it overrides the images set in the two
        // branches above.
        chooseImg.setImageResource(cheapTireDate.isChoose() ? R.mipmap.blue_circle : R.mipmap.empty_circle);

        //日期
        TextView dateText = holder.itemView.findViewById(R.id.item_cheap_center_date);
        dateText.setText(cheapTireDate.getDate());
        // Outside delete mode the circle is hidden and reset to empty.
        if (isDelete) {
            chooseImg.setVisibility(View.VISIBLE);
        } else {
            chooseImg.setVisibility(View.GONE);
            chooseImg.setImageResource(R.mipmap.empty_circle);
        }

        // Must run after the choose flag has been read above, since outside delete mode it clears
        // the flags of this date and its offers.
        handleInsideRecycler(holder, cheapTireDate, cheapTireList);

        chooseImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggling the date circle gives every offer of the date the same state and sets
                // chooseNum to 0 or to the offer count. This keeps the counter in step for later
                // per-offer messages.
                if (cheapTireDate.isChoose()) { //设置不选中状态
                    chooseImg.setImageResource(R.mipmap.empty_circle);
                    cheapTireDate.setChoose(false);
                    for (SpecialOffer cheapTire : cheapTireList) {
                        cheapTire.setChoose(false);
                    }
                    cheapTireDate.setChooseNum(0);
                } else { //选中状态
                    Log.e(TAG, "onClick ===== 选中: ");
                    chooseImg.setImageResource(R.mipmap.blue_circle);
                    cheapTireDate.setChoose(true);
                    // Dropping the marker stops a later rebind from forcing this date back to
                    // unselected.
                    if (noChooseDate.equals(cheapTireDate.getDate())) {
                        noChooseDate = "";
                    }
                    for (SpecialOffer cheapTire : cheapTireList) {
                        cheapTire.setChoose(true);
                        Log.e(TAG, "onClick ===== 名字: " + cheapTire.getBrandName());
                    }
                    cheapTireDate.setChooseNum(cheapTireDate.getSpecialOfferList().size());
                }
                // Rebuilds the nested list so its circles show the new offer flags.
                handleInsideRecycler(holder, cheapTireDate, cheapTireList);
            }
        });
    }

    /**
     * Creates a new layout manager and inner adapter on each call. insideAdapter keeps only the
     * one from the latest call.
     */
    private void handleInsideRecycler(RecyclerView.ViewHolder holder, final SpecialOfferTemp cheapTireDate, final List<SpecialOffer> cheapTireList) {
        //嵌套的RecyclerView
        RecyclerView insideRecycler = holder.itemView.findViewById(R.id.item_cheap_center_recycler);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        insideRecycler.setLayoutManager(linearLayoutManager);
        // Each inner adapter gets the shared handler, so its taps update this adapter's counters.
        insideAdapter = new CheapCenterInsideAdapter(getContext(), handler);
        if (isDelete) {
            insideAdapter.setDelete(true);
        } else {
            insideAdapter.setDelete(false);
            cheapTireDate.setChoose(false);
            cheapTireDate.setChooseNum(0);
            for (SpecialOffer cheapTire : cheapTireList) {
                cheapTire.setChoose(false);
            }
        }

        insideAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull RecyclerView parent, @NonNull View view, int position) {

                // In delete mode taps only select; otherwise they open the edit screen with the
                // tapped offer's id.
                if (!isDelete) {
                    Intent intent = new Intent(getContext(), CheapModifyActivity.class);
                    intent.putExtra("id", cheapTireList.get(position).getId());
                    getContext().startActivity(intent);
                }
            }
        });
        insideAdapter.setData(cheapTireList);
        insideRecycler.setAdapter(insideAdapter);
    }

    /**
     * Switching mode clears both date markers but does not redraw the list by itself.
     */
    public void setDelete(boolean delete) {
        isDelete = delete;
        chooseDate = "";
        noChooseDate = "";
    }

    public String getJson() {
        return json;
    }

    public void setJson(String json) {
        this.json = json;
    }

    /**
     * Redraws the outer rows, which rebuilds every nested list. It does nothing until at least one
     * row has been bound, since only handleInsideRecycler sets insideAdapter.
     */
    public void notifyInside() {
        if (insideAdapter != null) {
            notifyDataSetChanged();
        }
    }
}
