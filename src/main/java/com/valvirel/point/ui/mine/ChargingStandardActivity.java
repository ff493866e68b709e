/*
 * Lets the user edit a location's day and night charging standard: base service prices, named
 * groups of custom services, the service hour ranges, and the door-service distance and price
 * settings. State comes from a serialized bean in the launching intent's "data" extra or, when
 * that extra is absent, from a server query keyed by the "id" extra. Both paths fill the four
 * lists and the hour fields, then refresh the four adapters through updateLayout. Adapter
 * callbacks and reused dialogs edit the lists in place, and two option pickers change the hour
 * ranges while keeping day and night from overlapping. Saving checks the prices and door fields,
 * sends the state to the server when an id is present, and posts it back as a JSON event.
 */
package com.valvirel.point.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.valvirel.point.base.BaseTitleBindActivity;
import com.valvirel.point.bean.NoticeEvent;
import com.valvirel.point.databinding.ActivityChargingStandardBinding;
import com.valvirel.point.dialog.TipsDialog;
import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.model.entity.sys.User;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.request.user.UserRequest;
import com.valvirel.point.tools.StringUtil;
import com.valvirel.point.tools.TimeUtil;
import com.valvirel.point.ui.mine.adapter.PointCustomServiceAdapter;
import com.valvirel.point.ui.mine.adapter.PointDefaultServiceAdapter;
import com.valvirel.point.ui.mine.bean.AddServiceTemporaryStorageBean;
import com.valvirel.point.ui.mine.bean.ChargeStandardBean;
import com.valvirel.point.ui.mine.bean.CustomServiceBean;
import com.valvirel.point.ui.mine.bean.PointServiceBean;
import com.valvirel.point.ui.mine.bean.PointServiceContentBean;
import com.valvirel.point.ui.mine.dialog.AddCustomServiceDialog;
import com.valvirel.point.ui.mine.dialog.UpdateCustomServiceDialog;
import com.valvirel.point.ui.mine.dialog.UpdateDefaultServiceDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import de.greenrobot.event.EventBus;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Receives edit and delete callbacks from the day and night adapters through the two listener
 * interfaces. Each adapter is built with 0 for day or 1 for night, and that flag comes back as the
 * first argument of clickDefaultUpdate and clickCustomOperation to pick which pair of lists to
 * change.
 */
public class ChargingStandardActivity extends BaseTitleBindActivity<ActivityChargingStandardBinding> implements PointDefaultServiceAdapter.PointDefaultServiceListen , PointCustomServiceAdapter.PointCustomServiceListen {

    /**
     * Adapters get their lists only through updateLayout. The intent branch and
     * getPointServiceList replace these list objects, so every change must be followed by the
     * matching updateLayout code.
     */
    private PointDefaultServiceAdapter dayDefaultAdapter;//白天默认收费标准适配器
    /**
     * Holds the day rows whose isBase is "1"; each row carries price1 to price4, edited in place
     * by UpdateDefaultServiceDialog.
     */
    private List<PointServiceBean> dayDefaultList = new ArrayList<>();//白天默认收费标准列表
    private PointDefaultServiceAdapter nightDefaultAdapter;//夜晚默认收费标准适配器
    private List<PointServiceBean> nightDefaultList = new ArrayList<>();//夜晚默认收费标准列表
    private PointCustomServiceAdapter dayCustomAdapter;//白天自定义收费标准适配器
    /**
     * Each entry is a group whose classList children all carry the group's name.
     * getPointServiceList builds groups by that name and clickCustomOperation renames the group
     * and children together; children carry their own price5.
     */
    private List<CustomServiceBean> dayCustomList = new ArrayList<>();//白天自定义收费标准列表
    private PointCustomServiceAdapter nightCustomAdapter;//夜晚自定义收费标准适配器
    private List<CustomServiceBean> nightCustomList = new ArrayList<>();//夜晚自定义收费标准列表
    /**
     * The dialogs are created once in afterChildViews and reused; each opening attaches a new
     * listener that captures the indexes of the row that opened it.
     */
    private TipsDialog tipsDialog;//提示对话框
    private UpdateDefaultServiceDialog updateDefaultServiceDialog; //修改默认收费项目对话框
    private UpdateCustomServiceDialog updateCustomServiceDialog; //修改自定义收费项目对话框
    private AddCustomServiceDialog addCustomServiceDialog; //添加自定义收费项目对话框
    /**
     * Rebuilt on every tap of a time row, so it holds whichever picker was shown last.
     */
    private OptionsPickerView pvOptions; //条件选择器
    /**
     * First day picker column, as "HH:MM" text; the stored hour is read back from the first two
     * characters.
     */
    private ArrayList<String> startTime;// 白天开始时间
    /**
     * Second column linked to the first: endTime.get(i) lists the end times offered for
     * startTime.get(i), so an end index only means something together with its start index.
     */
    private ArrayList<ArrayList<String>> endTime = new ArrayList<>();// 白天结束时间
    private ArrayList<String> startTimeNight;// 夜晚开始时间
    private ArrayList<ArrayList<String>> endTimeNight = new ArrayList<>(); // 夜晚结束时间
    /**
     * Defaults 6/18/18/6 must match the label text set in afterChildViews and the fallbacks used
     * in getPointServiceList.
     */
    private int dayStartTimeJson = 6;
    /**
     * Whole hours sent to savePointService and placed in the returned bean; e.g. dayEndTimeJson 18
     * corresponds to the "18:00" entry.
     */
    private int dayEndTimeJson = 18;
    private int nightStartTimeJson = 18;
    private int nightEntTimeJson = 6;
    /**
     * Index into startTime and into endTime.get(dayChooseStartTime), used to preselect the day
     * picker; it stays 0 until intent or server data sets it through backCustomizedTimeIndex.
     */
    private int dayChooseStartTime; // 条件选择器白天开始时间显示
    private int dayChooseEndTime; // 条件选择器白天结束时间显示
    /**
     * Same pairing for the night picker: indexes into startTimeNight and
     * endTimeNight.get(nightChooseStartTime).
     */
    private int nightChooseStartTime; // 条件选择器夜晚开始时间显示
    private int nightChooseEndTime; // 条件选择器夜晚结束时间显示

    //不同地点id
    private String  id;


    @Override
    protected ActivityChargingStandardBinding getChildBindView() {
        return ActivityChargingStandardBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initChildViews(Bundle savedInstanceState) {
        // The right title button is matched against layoutTitleTopBinding.tvRightBt in onClick and
        // starts savePageData.
        setTitleText("收费标准");
        setRightButtonText("保存");

        // The activity handles these three clicks itself; onClick tells them apart by comparing
        // the view with each binding field.
        viewBinding.llDayTime.setOnClickListener(this);
        viewBinding.llNightTime.setOnClickListener(this);
        viewBinding.btAddCustomService.setOnClickListener(this);
    }

    @Override
    protected void afterChildViews() {
        // Sets up four vertical lists: day defaults, night defaults, day custom groups and night
        // custom groups. The int given to each adapter (0 day, 1 night) is echoed back in the
        // listener callbacks.
        LinearLayoutManager dayLinearLayoutManager = new LinearLayoutManager(mContext);
        viewBinding.rclDayBaseList.setLayoutManager(dayLinearLayoutManager);
        dayDefaultAdapter = new PointDefaultServiceAdapter(mContext,0, this);
        viewBinding.rclDayBaseList.setAdapter(dayDefaultAdapter);

        LinearLayoutManager nightLinearLayoutManager = new LinearLayoutManager(mContext);
        viewBinding.rclNightBaseList.setLayoutManager(nightLinearLayoutManager);
        nightDefaultAdapter = new PointDefaultServiceAdapter(mContext,1, this);
        viewBinding.rclNightBaseList.setAdapter(nightDefaultAdapter);

        LinearLayoutManager dayGrouthLayoutManager = new LinearLayoutManager(mContext);
        viewBinding.rclDayCustomList.setLayoutManager(dayGrouthLayoutManager);
        dayCustomAdapter = new PointCustomServiceAdapter(mContext,0, this);
        viewBinding.rclDayCustomList.setAdapter(dayCustomAdapter);

        LinearLayoutManager nightGrouthLayoutManager = new LinearLayoutManager(mContext);
        viewBinding.rclNightCustomList.setLayoutManager(nightGrouthLayoutManager);
        nightCustomAdapter = new PointCustomServiceAdapter(mContext,1, this);
        viewBinding.rclNightCustomList.setAdapter(nightCustomAdapter);

        // The switch only shows or hides the tip and the distance and price inputs; hidden inputs
        // keep their text. setChecked in both load paths fires this listener, so loaded state also
        // sets the visibility.
        viewBinding.cbDayDoorSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked){
                viewBinding.tvDayDoorTip.setVisibility(View.VISIBLE);
                viewBinding.llDayDoorSet.setVisibility(View.VISIBLE);
            }else{
                viewBinding.tvDayDoorTip.setVisibility(View.GONE);
                viewBinding.llDayDoorSet.setVisibility(View.GONE);
            }
        });

        // Night counterpart of the day switch, driving the night tip and inputs.
        viewBinding.cbNightDoorSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked){
                viewBinding.tvNightDoorTip.setVisibility(View.VISIBLE);
                viewBinding.llNightDoorSet.setVisibility(View.VISIBLE);
            }else{
                viewBinding.tvNightDoorTip.setVisibility(View.GONE);
                viewBinding.llNightDoorSet.setVisibility(View.GONE);
            }
        });

        // The picker columns must be built before the intent is read, because the index lookups
        // below and in getPointServiceList search these lists.
        startTime = TimeUtil.getDayStartTime();
        endTime = TimeUtil.getDayEndTime(startTime);
        startTimeNight = TimeUtil.getNightStartTime();
        endTimeNight = TimeUtil.getNightEndTime(startTimeNight);
        // 初始化对话框
        updateDefaultServiceDialog = new UpdateDefaultServiceDialog(mContext);
        updateCustomServiceDialog = new UpdateCustomServiceDialog(mContext);
        tipsDialog = new TipsDialog(mContext);
        addCustomServiceDialog = new AddCustomServiceDialog(mContext);

        // 默认显示
        viewBinding.tvDayWorkTime.setText("(06:00-18:00)");
        // These labels also hold state: the pickers read and rewrite the text between "(" and "-"
        // and between "-" and ")", so the "(start-end)" shape must be kept.
        viewBinding.tvNightWorkTime.setText("(18:00-6:00)");

        // The id may be missing. savePageData treats a blank id as a local edit that is only
        // handed back by event, without a server call.
        Intent intent = getIntent();
        id = intent.getStringExtra("id");

        // The extra carries state in the same shape CallbackPageUp builds, so previous unsaved
        // edits come back without a server query. The lists are taken over from the bean, and the
        // door inputs get its raw strings.
        if (intent.hasExtra("data")){
            AddServiceTemporaryStorageBean t = (AddServiceTemporaryStorageBean) intent.getSerializableExtra("data");
            dayStartTimeJson = t.getDayStartTimeJson();
            dayEndTimeJson = t.getDayEndTimeJson();
            nightStartTimeJson = t.getNightStartTimeJson();
            nightEntTimeJson = t.getNightEntTimeJson();

            dayDefaultList = t.getDayDefaultList();
            nightDefaultList = t.getNightDefaultList();
            dayCustomList = t.getDayCustomList();
            nightCustomList = t.getNightCustomList();
            // The lists must be assigned before this call, because code 0 hands all four to their
            // adapters and sets both custom sections' visibility from their sizes.
            updateLayout(0);

            // Any flag other than "1" leaves the switch off, and the listener hides the inputs
            // even though they are filled.
            viewBinding.cbDayDoorSwitch.setChecked("1".equals(t.getDayDoorServiceFlag()));
            viewBinding.etDayDistance.setText(t.getDayDoorServiceStartDistance());
            viewBinding.etDayMoney.setText(t.getDayDoorServiceStartPrice());
            viewBinding.etDayDistanceBeyond.setText(t.getDayDoorServiceAddDistance());
            viewBinding.etDayMoneyBeyond.setText(t.getDayDoorServiceAddPrice());

            viewBinding.cbNightDoorSwitch.setChecked("1".equals(t.getNightDoorServiceFlag()));
            viewBinding.etNightDistance.setText(t.getNightDoorServiceStartDistance());
            viewBinding.etNightMoney.setText(t.getNightDoorServiceStartPrice());
            viewBinding.etNightDistanceBeyond.setText(t.getNightDoorServiceAddDistance());
            viewBinding.etNightMoneyBeyond.setText(t.getNightDoorServiceAddPrice());

            // Pads single-digit hours so the text has the "HH:00" form given to
            // backCustomizedTimeIndex; e.g. 6 gives "06" and the label "(06:00-18:00)", while 18
            // stays "18".
            String dayStartHourS = dayStartTimeJson < 10 ? "0" + dayStartTimeJson : dayStartTimeJson + "";
            String dayEndHourS = dayEndTimeJson < 10 ? "0" + dayEndTimeJson : dayEndTimeJson + "";
            String nightStartHourS = nightStartTimeJson < 10 ? "0" + nightStartTimeJson : nightStartTimeJson + "";
            String nightEndHourS = nightEntTimeJson < 10 ? "0" + nightEntTimeJson : nightEntTimeJson + "";
            viewBinding.tvDayWorkTime.setText(String.format("(%s:00-%s:00)", dayStartHourS, dayEndHourS));
            viewBinding.tvNightWorkTime.setText(String.format("(%s:00-%s:00)", nightStartHourS, nightEndHourS));

            // Looks up the four "HH:00" strings in the picker columns and returns their positions
            // as strings. These are parsed into the choose fields so each picker opens on the
            // current range.
            String[] idx = TimeUtil.backCustomizedTimeIndex(String.format("%s:00", dayStartHourS), String.format("%s:00", dayEndHourS)
                    , String.format("%s:00", nightStartHourS), String.format("%s:00", nightEndHourS)
                    , startTime, endTime
                    , startTimeNight, endTimeNight);
            dayChooseStartTime = Integer.parseInt(idx[0]);
            dayChooseEndTime = Integer.parseInt(idx[1]);
            nightChooseStartTime = Integer.parseInt(idx[2]);
            nightChooseEndTime = Integer.parseInt(idx[3]);

        }else {
            // 查询该合作商数据
            getPointServiceList();
        }
    }

    /**
     * 点击
     */
    @Override
    public void onClick(View view) {
        super.onClick(view);
        // The title's right button saves; the other three views open the day picker, the night
        // picker or the add dialog.
        if (view.equals(layoutTitleTopBinding.tvRightBt)){
            // 保存
            savePageData();
        }else if (view.equals(viewBinding.llDayTime)){
            // 选择白天服务时间
            pvOptions = new OptionsPickerBuilder(this, (option1, option2, option3, v) -> {
                // 大于夜晚结束时间
                int day = Integer.parseInt(endTime.get(option1).get(option2).substring(0,2));
                // Rejects a day end at or after the night end, but only when the night end hour is
                // above 6. E.g. night end 8 with chosen day end "09:00" shows the toast, while the
                // default night end of 6 never triggers it. Returning here leaves indices, labels
                // and hours unchanged.
                if (day >= nightEntTimeJson && nightEntTimeJson > 6){
                    showToast("白天结束时间不能超过夜晚结束时间");
                    return;
                }
                // The indices are stored only after the check passes, so the next opening
                // preselects this choice.
                dayChooseStartTime = option1;
                dayChooseEndTime = option2;
                // 大于夜晚开始时间
                if (Integer.parseInt(endTime.get(option1).get(option2).substring(0,2)) > nightStartTimeJson) {
                    // When the day end passes the night start, the night start moves up to the day
                    // end so the ranges do not overlap. E.g. night label "(18:00-06:00)" and day
                    // end "20:00" give "(20:00-06:00)" and nightStartTimeJson 20.
                    String tv = viewBinding.tvNightWorkTime.getText().toString();
                    viewBinding.tvNightWorkTime.setText(tv.replace(tv.substring(tv.indexOf("(")+1, tv.indexOf("-")), endTime.get(option1).get(option2)));
                    nightStartTimeJson = Integer.parseInt(endTime.get(option1).get(option2).substring(0,2));

                    // Keeps the night picker indices in step with the moved start. It finds the
                    // new start in startTimeNight, then looks in that start's end column for the
                    // night end text taken from the label. If either lookup finds nothing, the old
                    // index stays.
                    for (int i=0; i<startTimeNight.size(); i++){
                        if (startTimeNight.get(i).equals(endTime.get(option1).get(option2))){
                            nightChooseStartTime = i;
                            for (int j=0; j<endTimeNight.get(i).size(); j++){
                                if (endTimeNight.get(i).get(j).equals(tv.substring(tv.indexOf("-")+1, tv.lastIndexOf(")")))){
                                    nightChooseEndTime = j;
                                    break;
                                }
                            }
                        }
                    }
                }
                // The label and both hour fields are written last from the chosen entries; hours
                // come from the first two characters, e.g. "07:00" gives 7.
                viewBinding.tvDayWorkTime.setText("(" + startTime.get(option1) +
                        "-" + endTime.get(option1).get(option2) + ")");
                dayStartTimeJson = Integer.parseInt(startTime.get(option1).substring(0,2));
                dayEndTimeJson = Integer.parseInt(endTime.get(option1).get(option2).substring(0,2));

            })
                    .build();
            pvOptions.setTitleText("白天服务时间");
            // setPicker links the columns, so the second column shows endTime.get(option1) for the
            // chosen start; setSelectOptions then opens the picker on the stored indices.
            pvOptions.setPicker(startTime, endTime);
            pvOptions.setSelectOptions(dayChooseStartTime, dayChooseEndTime);
            pvOptions.show();
        }else if (view.equals(viewBinding.llNightTime)){
            // 选择夜晚服务时间
            pvOptions = new OptionsPickerBuilder(this, (option1, option2, option3, v) -> {
                // 大于白天开始时间
                if (!(Integer.parseInt(startTimeNight.get(option1).substring(0,2)) > dayStartTimeJson &&
                        Integer.parseInt(startTimeNight.get(option1).substring(0,2)) > 5)){
                    // The new night start is accepted only if its hour is greater than both the
                    // day start hour and 5. E.g. with day start 6, "05:00" is rejected and "19:00"
                    // accepted; a rejected choice changes nothing.
                    showToast("夜晚开始时间不能超过白天开始时间");
                    return;
                }
                // Stored only after the check passes, like the day indices.
                nightChooseStartTime = option1;
                nightChooseEndTime = option2;
                // 大于白天结束时间
                if (dayEndTimeJson > Integer.parseInt(startTimeNight.get(option1).substring(0,2))) {
                    // When the day end is later than the new night start, the day end is pulled
                    // back to it. E.g. day "(06:00-20:00)" and night start "19:00" give
                    // "(06:00-19:00)" and dayEndTimeJson 19.
                    String tv = viewBinding.tvDayWorkTime.getText().toString();
                    viewBinding.tvDayWorkTime.setText(tv.replace(tv.substring(tv.indexOf("-")+1, tv.lastIndexOf(")")), startTimeNight.get(option1)));
                    dayEndTimeJson = Integer.parseInt(startTimeNight.get(option1).substring(0,2));

                    // Finds the shortened day end inside the end column of the current day start,
                    // so the day picker opens on the new range. If the text is absent there,
                    // dayChooseEndTime keeps its old value.
                    for (int i=0; i<endTime.get(dayChooseStartTime).size(); i++){
                        if (endTime.get(dayChooseStartTime).get(i).equals(startTimeNight.get(option1))){
                            dayChooseEndTime = i;
                            break;
                        }
                    }
                }
                // The night label and both night hours are written from the chosen entries, in the
                // same "HH:MM" form.
                viewBinding.tvNightWorkTime.setText("(" + startTimeNight.get(option1) +
                        "-" + endTimeNight.get(option1).get(option2) + ")");
                nightStartTimeJson = Integer.parseInt(startTimeNight.get(option1).substring(0,2));
                nightEntTimeJson = Integer.parseInt(endTimeNight.get(option1).get(option2).substring(0,2));

            })
                    .build();
            pvOptions.setTitleText("夜晚服务时间");
            // Same linked columns as the day picker, using the night lists and night indices.
            pvOptions.setPicker(startTimeNight, endTimeNight);
            pvOptions.setSelectOptions(nightChooseStartTime, nightChooseEndTime);
            pvOptions.show();
        }else if (view.equals(viewBinding.btAddCustomService)){
            // 添加自定义项目
            addCustomServiceDialog.show();
            // The two section headings include the current range labels, so the user sees which
            // hours each price applies to.
            addCustomServiceDialog.setDialogData(String.format("白天价格%s", viewBinding.tvDayWorkTime.getText().toString())
                    , String.format("夜晚价格%s", viewBinding.tvNightWorkTime.getText().toString()));
            // The dialog returns one day group and one night group, and each is appended only if
            // it has at least one child. An entry can therefore reach one period, both, or
            // neither. A group is appended even when a group of that name already exists, unlike
            // the grouping in getPointServiceList.
            addCustomServiceDialog.setListen((daydata, nightdata) -> {
                if (daydata.getClassList().size() != 0){
                    dayCustomList.add(daydata);
                    updateLayout(2);
                }
                if (nightdata.getClassList().size() != 0){
                    nightCustomList.add(nightdata);
                    updateLayout(4);
                }
            });
        }
    }

    /**
     * 默认收费项目监听
     */
    @Override
    public void clickDefaultUpdate(int position, int i) {
        // position == 0 白天 1 夜晚
        updateDefaultServiceDialog.show();
        // Prefills the dialog from row i of the list chosen by position (0 day, 1 night), with
        // that period's current range label and the description prefixed by "★".
        PointServiceBean pointServiceBean;
        if (position == 0){
            // 白天收费项目
            pointServiceBean = dayDefaultList.get(i);
            updateDefaultServiceDialog.setDialogData(pointServiceBean.getName(), String.format("白天价格%s", viewBinding.tvDayWorkTime.getText().toString())
                    , pointServiceBean.getPrice1(), pointServiceBean.getPrice2(), pointServiceBean.getPrice3(), pointServiceBean.getPrice4()
                    , String.format("★%s", pointServiceBean.getDescription()));
        }else {
            // 夜晚收费项目
            pointServiceBean = nightDefaultList.get(i);
            updateDefaultServiceDialog.setDialogData(pointServiceBean.getName(), String.format("夜晚价格%s", viewBinding.tvNightWorkTime.getText().toString())
                    ,pointServiceBean.getPrice1(), pointServiceBean.getPrice2(), pointServiceBean.getPrice3(), pointServiceBean.getPrice4()
                    , String.format("★%s", pointServiceBean.getDescription()));
        }
        // Writes the four prices back into the same row in place. An empty field becomes 0; other
        // text is parsed and stripped of trailing zeros, e.g. "12.50" becomes 12.5 and "100"
        // becomes 1E+2, which still compares as 100. Only the affected adapter is refreshed: code
        // 1 for day, 3 for night.
        updateDefaultServiceDialog.setListen((price1, price2, price3, price4) -> {
            if (position == 0){
                // 白天收费项目
                dayDefaultList.get(i).setPrice1("".equals(price1) ? new BigDecimal("0") :  new BigDecimal(price1).stripTrailingZeros());
                dayDefaultList.get(i).setPrice2("".equals(price2) ? new BigDecimal("0") :  new BigDecimal(price2).stripTrailingZeros());
                dayDefaultList.get(i).setPrice3("".equals(price3) ? new BigDecimal("0") :  new BigDecimal(price3).stripTrailingZeros());
                dayDefaultList.get(i).setPrice4("".equals(price4) ? new BigDecimal("0") :  new BigDecimal(price4).stripTrailingZeros());
                updateLayout(1);
            }else {
                // 夜晚收费项目
                nightDefaultList.get(i).setPrice1("".equals(price1) ? new BigDecimal("0") :  new BigDecimal(price1).stripTrailingZeros());
                nightDefaultList.get(i).setPrice2("".equals(price2) ? new BigDecimal("0") :  new BigDecimal(price2).stripTrailingZeros());
                nightDefaultList.get(i).setPrice3("".equals(price3) ? new BigDecimal("0") :  new BigDecimal(price3).stripTrailingZeros());
                nightDefaultList.get(i).setPrice4("".equals(price4) ? new BigDecimal("0") :  new BigDecimal(price4).stripTrailingZeros());
                updateLayout(3);
            }
        });
    }

    /**
     * 修改、删除自定义收费项目
     * @param i 代表白天（0）或者夜晚(1)
     * @param position 父级item的position
     * @param i1 子级item的position
     * @param i2 代表操作类型Type 0修改 1删除
     */
    @Override
    public void clickCustomOperation(int i, int position, int i1, int i2) {
        // i picks the period, position the group and i1 the child. The dialog listeners below
        // capture all three, so they must still point at the same rows when the user confirms.
        CustomServiceBean customServiceBean;
        String serviceTitle, servieType;
        BigDecimal servicePrice;
        if (i == 0){
            // 白天操作
            customServiceBean = dayCustomList.get(position);
        }else {
            // 夜晚操作
            customServiceBean = nightCustomList.get(position);
        }
        // Prefill values: the group name, the child's type text and the child's price5.
        serviceTitle = customServiceBean.getName();
        servieType = customServiceBean.getClassList().get(i1).getType();
        servicePrice = customServiceBean.getClassList().get(i1).getPrice5();
        if (i2 == 0){
            // 修改对话框
            updateCustomServiceDialog.show();
            updateCustomServiceDialog.setDialogData(serviceTitle, servieType, servicePrice);
            // A rename goes to the group and to every child, keeping each child's name equal to
            // the group name. Type and price change only on child i1. An empty price becomes 0;
            // other text is parsed without stripping trailing zeros, unlike default prices.
            updateCustomServiceDialog.setListen((type, info, price) -> {
                if (i == 0){
                    // 白天自定义收费项目更新
                    dayCustomList.get(position).setName(type);
                    for (int j=0; j<dayCustomList.get(position).getClassList().size(); j++){
                        dayCustomList.get(position).getClassList().get(j).setName(type);
                    }
                    dayCustomList.get(position).getClassList().get(i1).setType(info);
                    dayCustomList.get(position).getClassList().get(i1).setPrice5("".equals(price) ? new BigDecimal("0") : new BigDecimal(price));
                    updateLayout(2);
                }else {
                    // 夜晚自定义收费项目更新
                    nightCustomList.get(position).setName(type);
                    for (int j=0; j<nightCustomList.get(position).getClassList().size(); j++){
                        nightCustomList.get(position).getClassList().get(j).setName(type);
                    }
                    nightCustomList.get(position).getClassList().get(i1).setType(info);
                    nightCustomList.get(position).getClassList().get(i1).setPrice5("".equals(price) ? new BigDecimal("0") : new BigDecimal(price));
                    updateLayout(4);
                }
            });
        }else {
            // 删除对话框
            tipsDialog.show();
            tipsDialog.setTitleName("提示");
            tipsDialog.setContentText("确定移除该分类？");
            // On confirm, a child whose id is not the empty string is also deleted on the server
            // at once, independently of the save button. Then the last child of a group removes
            // the whole group, so no empty group remains. The refresh hides the custom section
            // when the list becomes empty.
            tipsDialog.setListen(() -> {
                //确定
                // 删除
                if (i == 0){
                    // 白天
                    if (!"".equals(dayCustomList.get(position).getClassList().get(i1).getId())){
                        // 后台有数据 需要删除
                        deleteService(dayCustomList.get(position).getClassList().get(i1).getId());
                    }
                    if (dayCustomList.get(position).getClassList().size() == 1){
                        // 删除该项
                        dayCustomList.remove(position);
                    }else {
                        // 删除该子项
                        dayCustomList.get(position).getClassList().remove(i1);
                    }
                    updateLayout(2);
                }else {

                    // The night branch does the same on nightCustomList and refreshes with code 4.
                    if (!"".equals(nightCustomList.get(position).getClassList().get(i1).getId())){
                        // 后台有数据 需要删除
                        deleteService(nightCustomList.get(position).getClassList().get(i1).getId());
                    }
                    if (nightCustomList.get(position).getClassList().size() == 1){
                        // 删除该项
                        nightCustomList.remove(position);
                    }else {
                        // 删除该子项
                        nightCustomList.get(position).getClassList().remove(i1);
                    }
                    updateLayout(4);
                }
            });
        }
    }

    /**
     * 查询该不同地点下面数据信息
     */
    private void getPointServiceList(){
        // The progress dialog is dismissed first in both callbacks, before any parsing.
        showProgress("");
        // Runs only when the intent had no "data" extra, querying by the id extra.
        UserRequest.getInstance().getPointServiceList(mContext, id, new RequestResultListener() {
            @Override
            public void onSuccess(String result) {
                dismiss();
                Gson gson = new Gson();
                Type type = new TypeToken<BaseResult<ChargeStandardBean>>(){}.getType();
                BaseResult<ChargeStandardBean> baseResult = gson.fromJson(result, type);
                // "000000" is the success code. Any other code shows the server message and leaves
                // the lists as they are.
                if ("000000".equals(baseResult.getMsgCode())){
                    // With null data, nothing on screen changes and no message is shown.
                    if (baseResult.getData() != null){
                        // 用户信息
                        if (baseResult.getData().getUser() != null){
                            User user = baseResult.getData().getUser();
                            // Missing server hours fall back to 6, 18, 18 and 6, the same as the
                            // field defaults.
                            dayStartTimeJson = StringUtil.isBlank(user.getDayServiceStartTime()) ? 6 : user.getDayServiceStartTime();
                            dayEndTimeJson = StringUtil.isBlank(user.getDayServiceEndTime()) ? 18 : user.getDayServiceEndTime();
                            nightStartTimeJson = StringUtil.isBlank(user.getNightServiceStartTime()) ? 18 : user.getNightServiceStartTime();
                            nightEntTimeJson = StringUtil.isBlank(user.getNightServiceEndTime()) ? 6 : user.getNightServiceEndTime();
                            // Builds two-digit hour text, defaulting to "06" and "18"; e.g. 9
                            // gives "09", which is placed into the "HH:00" form for both the
                            // labels and the index lookup.
                            String dayStartTimeI = "06", dayEndTimeI = "18", nightStartTimeI="18", nightEndTimeI="06";
                            dayStartTimeI = StringUtil.isBlank(user.getDayServiceStartTime()) ? "06" : user.getDayServiceStartTime() < 10 ? "0" + user.getDayServiceStartTime() : user.getDayServiceStartTime() + "";
                            dayEndTimeI = StringUtil.isBlank(user.getDayServiceEndTime()) ? "18" : user.getDayServiceEndTime() < 10 ? "0" + user.getDayServiceEndTime() : user.getDayServiceEndTime() + "";
                            nightStartTimeI = StringUtil.isBlank(user.getNightServiceStartTime()) ? "18" : user.getNightServiceStartTime() < 10 ? "0" + user.getNightServiceStartTime() : user.getNightServiceStartTime() + "";
                            nightEndTimeI = StringUtil.isBlank(user.getNightServiceEndTime()) ? "06" : user.getNightServiceEndTime() < 10 ? "0" + user.getNightServiceEndTime() : user.getNightServiceEndTime() + "";
                            viewBinding.tvDayWorkTime.setText(String.format("(%s:00-%s:00)", dayStartTimeI, dayEndTimeI));
                            viewBinding.tvNightWorkTime.setText(String.format("(%s:00-%s:00)", nightStartTimeI, nightEndTimeI));

                            String[] idx = TimeUtil.backCustomizedTimeIndex(String.format("%s:00", dayStartTimeI), String.format("%s:00", dayEndTimeI)
                                    , String.format("%s:00", nightStartTimeI), String.format("%s:00", nightEndTimeI)
                                    , startTime, endTime
                                    , startTimeNight, endTimeNight);
                            dayChooseStartTime = Integer.parseInt(idx[0]);
                            dayChooseEndTime = Integer.parseInt(idx[1]);
                            nightChooseStartTime = Integer.parseInt(idx[2]);
                            nightChooseEndTime = Integer.parseInt(idx[3]);

                            // setChecked also drives the visibility listener set up in
                            // afterChildViews.
                            viewBinding.cbDayDoorSwitch.setChecked("1".equals(user.getDayDoorServiceFlag()));
                            if ("1".equals(user.getDayDoorServiceFlag())){
                                // Inputs are filled only when the flag is "1", and a stored 0
                                // becomes an empty field: distance 0 gives "" and 3 gives "3". An
                                // enabled switch with a 0 value therefore fails the empty-field
                                // check in savePageData until it is edited.
                                viewBinding.etDayDistance.setText(user.getDayDoorServiceStartDistance() == 0 ? "" : String.valueOf(user.getDayDoorServiceStartDistance()));
                                viewBinding.etDayMoney.setText(user.getDayDoorServiceStartPrice() == 0 ? "" : String.valueOf(user.getDayDoorServiceStartPrice()));
                                viewBinding.etDayDistanceBeyond.setText(user.getDayDoorServiceAddDistance() == 0 ? "" : String.valueOf(user.getDayDoorServiceAddDistance()));
                                viewBinding.etDayMoneyBeyond.setText(user.getDayDoorServiceAddPrice() == 0 ? "" : String.valueOf(user.getDayDoorServiceAddPrice()));
                            }

                            viewBinding.cbNightDoorSwitch.setChecked("1".equals(user.getNightDoorServiceFlag()));
                            if ("1".equals(user.getNightDoorServiceFlag())){
                                viewBinding.etNightDistance.setText(user.getNightDoorServiceStartDistance() == 0 ? "" : String.valueOf(user.getNightDoorServiceStartDistance()));
                                viewBinding.etNightMoney.setText(user.getNightDoorServiceStartPrice() == 0 ? "" : String.valueOf(user.getNightDoorServiceStartPrice()));
                                viewBinding.etNightDistanceBeyond.setText(user.getNightDoorServiceAddDistance() == 0 ? "" : String.valueOf(user.getNightDoorServiceAddDistance()));
                                viewBinding.etNightMoneyBeyond.setText(user.getNightDoorServiceAddPrice() == 0 ? "" : String.valueOf(user.getNightDoorServiceAddPrice()));
                            }
                        }

                        // All four lists are replaced even when the service lists below are null,
                        // so earlier entries are dropped. The adapters see the new lists only
                        // through updateLayout(0) at the end.
                        dayDefaultList = new ArrayList<>();
                        dayCustomList = new ArrayList<>();
                        nightDefaultList = new ArrayList<>();
                        nightCustomList = new ArrayList<>();
                        // Rows with isBase "1" go to the default list. Other rows are grouped by
                        // name with a linear search over existing groups; e.g. rows named A, B, A
                        // give two groups, with A holding two children in arrival order.
                        if (baseResult.getData().getDayPointServiceList() != null){
                            for (PointServiceBean b : baseResult.getData().getDayPointServiceList()){
                                if ("1".equals(b.getIsBase())){
                                    // 默认收费项目
                                    dayDefaultList.add(b);
                                }else {
                                    int idx=-1;
                                    for (int i=0; i<dayCustomList.size(); i++){
                                        if (b.getName().equals(dayCustomList.get(i).getName())){
                                            idx = i;
                                            break;
                                        }
                                    }
                                    if (idx == -1){
                                        // 添加一个新分类
                                        CustomServiceBean customServiceBean = new CustomServiceBean();
                                        List<PointServiceBean> list = new ArrayList<>();
                                        list.add(b);
                                        customServiceBean.setName(b.getName());
                                        customServiceBean.setClassList(list);
                                        dayCustomList.add(customServiceBean);
                                    }else {
                                        // 该分类已存在
                                        List<PointServiceBean> classList = dayCustomList.get(idx).getClassList();
                                        classList.add(b);
                                        dayCustomList.get(idx).setClassList(classList);
                                    }
                                }
                            }
                            // Only the default rows are sorted, by PointServiceBean's natural
                            // ordering; custom groups keep server order.
                            Collections.sort(dayDefaultList);
                        }
                        // Night rows are split and grouped the same way as the day rows.
                        if (baseResult.getData().getNightPointServiceList() != null){
                            for (PointServiceBean b : baseResult.getData().getNightPointServiceList()){
                                if ("1".equals(b.getIsBase())){
                                    // 默认收费项目
                                    nightDefaultList.add(b);
                                }else {
                                    int idx = -1;
                                    for (int i=0; i<nightCustomList.size(); i++){
                                        if (b.getName().equals(nightCustomList.get(i).getName())){
                                            idx = i;
                                            break;
                                        }
                                    }
                                    if (idx == -1){
                                        // 添加一个新分类
                                        CustomServiceBean customServiceBean = new CustomServiceBean();
                                        List<PointServiceBean> list = new ArrayList<>();
                                        list.add(b);
                                        customServiceBean.setName(b.getName());
                                        customServiceBean.setClassList(list);
                                        nightCustomList.add(customServiceBean);
                                    }else {
                                        // 该分类已存在
                                        List<PointServiceBean> classList = nightCustomList.get(idx).getClassList();
                                        classList.add(b);
                                        nightCustomList.get(idx).setClassList(classList);
                                    }
                                }
                            }
                            Collections.sort(nightDefaultList);
                        }
                        updateLayout(0);
                    }
                }else {
                    // Any non-success code shows the server's message and keeps the current lists
                    // and labels.
                    showToast(baseResult.getMsg());
                }
            }

            @Override
            public void onFailed() {
                dismiss();
                // On failure the screen keeps its starting state: empty lists and the default
                // range labels. Saving from there stops at the first check in savePageData,
                // because empty lists leave both price flags true.
                showToast("服务器请求失败-getPointServiceList");
            }
        });
    }

    /**
     * 更新UI
     * @param position 0-4
     */
    private void updateLayout(int position){
        // 更新页面数据
        switch (position){
            // Code 0 refreshes all four adapters; codes 1 to 4 refresh one list each: day
            // defaults, day custom, night defaults, night custom. Any other value changes nothing.
            case 0:
                dayDefaultAdapter.setDataList(dayDefaultList);
                nightDefaultAdapter.setDataList(nightDefaultList);
                dayCustomAdapter.setDataList(dayCustomList);
                nightCustomAdapter.setDataList(nightCustomList);
                break;
            case 1:
                dayDefaultAdapter.setDataList(dayDefaultList);
                break;
            case 2:
                dayCustomAdapter.setDataList(dayCustomList);
                break;
            case 3:
                nightDefaultAdapter.setDataList(nightDefaultList);
                break;
            case 4:
                nightCustomAdapter.setDataList(nightCustomList);
                break;
        }
        // 更新白天、夜晚页面数据
        if (position == 0 || position == 2){
            // The day custom section's title, divider lines, header row and list show only while
            // dayCustomList has at least one group. Codes 0 and 2 are the ones passed after that
            // list changes.
            viewBinding.tvDayCustomTitle.setVisibility(dayCustomList.size() == 0 ? View.GONE : View.VISIBLE);
            viewBinding.vDayCustomLine1.setVisibility(dayCustomList.size() == 0 ? View.GONE : View.VISIBLE);
            viewBinding.llDayCustomClass.setVisibility(dayCustomList.size() == 0 ? View.GONE : View.VISIBLE);
            viewBinding.vDayCustomLine2.setVisibility(dayCustomList.size() == 0 ? View.GONE : View.VISIBLE);
            viewBinding.rclDayCustomList.setVisibility(dayCustomList.size() == 0 ? View.GONE : View.VISIBLE);
        }
        // Same rule for the night custom section, re-evaluated for codes 0 and 4.
        if (position == 0 || position == 4 ){
            viewBinding.tvNightCustomTitle.setVisibility(nightCustomList.size() == 0 ? View.GONE : View.VISIBLE);
            viewBinding.vNightCustomLine1.setVisibility(nightCustomList.size() == 0 ? View.GONE : View.VISIBLE);
            viewBinding.llNightCustomClass.setVisibility(nightCustomList.size() == 0 ? View.GONE : View.VISIBLE);
            viewBinding.vNightCustomLine2.setVisibility(nightCustomList.size() == 0 ? View.GONE : View.VISIBLE);
            viewBinding.rclNightCustomList.setVisibility(nightCustomList.size() == 0 ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * 保存当前页面信息
     */
    private void savePageData(){
        // dayE and nightE start true and turn false at the first default row with any non-zero
        // price; dayDoor follows dayE. An empty list keeps its flag true, and custom items are not
        // checked. E.g. all day defaults at 0 and one night price1 of 5 give dayE true and nightE
        // false.
        boolean dayE=true, nightE=true, dayDoor=true;
        for (PointServiceBean b : dayDefaultList){
            if (b.getPrice1().compareTo(new BigDecimal("0")) != 0 || b.getPrice2().compareTo(new BigDecimal("0")) != 0
                    || b.getPrice3().compareTo(new BigDecimal("0")) != 0 || b.getPrice4().compareTo(new BigDecimal("0")) != 0){
                dayE = false;
                dayDoor = false;
                break;
            }
        }
        for (PointServiceBean b : nightDefaultList){
            if (b.getPrice1().compareTo(new BigDecimal("0")) != 0 || b.getPrice2().compareTo(new BigDecimal("0")) != 0
                    || b.getPrice3().compareTo(new BigDecimal("0")) != 0 || b.getPrice4().compareTo(new BigDecimal("0")) != 0){
                nightE = false;
                break;
            }
        }
        // Checks run in order and only the first failure is shown: no non-zero default price in
        // either period; a door switch on for a period without one; then any empty door input for
        // an enabled period. In the example above, the first check passes, but with the day switch
        // on the second check stops the save.
        if (dayE && nightE){
            showToast("请至少设置一项服务项目");
        }else if (viewBinding.cbDayDoorSwitch.isChecked() && dayDoor){
            showToast("请至少设置一项白天服务项目");
        }else if (viewBinding.cbNightDoorSwitch.isChecked() && nightE){
            showToast("请至少设置一项夜晚服务项目");
        }else if (viewBinding.cbDayDoorSwitch.isChecked() && ("".equals(viewBinding.etDayDistance.getText().toString()) ||
                "".equals(viewBinding.etDayMoney.getText().toString()) || "".equals(viewBinding.etDayDistanceBeyond.getText().toString()) ||
                "".equals(viewBinding.etDayMoneyBeyond.getText().toString()))){
            showToast("请先配置白天救援服务的项目");
        }else if (viewBinding.cbNightDoorSwitch.isChecked() && ("".equals(viewBinding.etNightDistance.getText().toString()) ||
                "".equals(viewBinding.etNightMoney.getText().toString()) || "".equals(viewBinding.etNightDistanceBeyond.getText().toString()) ||
                "".equals(viewBinding.etNightMoneyBeyond.getText().toString()))){
            showToast("请先配置夜晚救援服务的项目");
        }else {
            // The payload is one flat list: day defaults, night defaults, then the children of
            // every day group and every night group. Groups themselves are not sent; each child
            // carries the group name.
            PointServiceContentBean data=new PointServiceContentBean();
            List<PointServiceBean> submitData = new ArrayList<>();
            submitData.addAll(dayDefaultList);
            submitData.addAll(nightDefaultList);
            for (CustomServiceBean customServiceBean : dayCustomList){
                submitData.addAll(customServiceBean.getClassList());
            }
            for (CustomServiceBean customServiceBean : nightCustomList){
                submitData.addAll(customServiceBean.getClassList());
            }
            data.setList(submitData);
            // The progress dialog is shown before the branch; the server path dismisses it in its
            // callbacks.
            showProgress();
            // Without an id nothing is sent; the state goes back through CallbackPageUp and the
            // screen closes right away.
            if (StringUtil.isBlank(id)) {
                CallbackPageUp();
                finish();
            } else {
                // Hours are sent as integer text and the prices as JSON of the flat list. Door
                // settings go as "1" or "0" plus the raw input text, including inputs hidden by an
                // off switch.
                UserRequest.getInstance().savePointService(mContext, id,String.valueOf(dayStartTimeJson), String.valueOf(dayEndTimeJson), String.valueOf(nightStartTimeJson)
                        , String.valueOf(nightEntTimeJson), new Gson().toJson(data)
                        , viewBinding.cbDayDoorSwitch.isChecked() ? "1" : "0", viewBinding.etDayDistance.getText().toString()
                        , viewBinding.etDayMoney.getText().toString(), viewBinding.etDayDistanceBeyond.getText().toString()
                        , viewBinding.etDayMoneyBeyond.getText().toString(), viewBinding.cbNightDoorSwitch.isChecked() ? "1" : "0"
                        , viewBinding.etNightDistance.getText().toString(), viewBinding.etNightMoney.getText().toString()
                        , viewBinding.etNightDistanceBeyond.getText().toString(), viewBinding.etNightMoneyBeyond.getText().toString()
                        , new RequestResultListener() {
                            @Override
                            public void onSuccess(String result) {
                                dismiss();
                                Gson gson = new Gson();
                                Type type = new TypeToken<BaseResult<Object>>() {
                                }.getType();
                                BaseResult baseResult = gson.fromJson(result, type);
                                // Only the success code returns the state and closes the screen.
                                // Otherwise the screen stays open with the server message, so the
                                // user can retry.
                                if ("000000".equals(baseResult.getMsgCode())){
                                    showToast("保存成功");
                                    CallbackPageUp();
                                    finish();
                                }else {
                                    showToast(baseResult.getMsg());
                                }
                            }

                            @Override
                            public void onFailed() {
                                dismiss();
                                showToast("服务器请求失败-saveUserService");
                            }
                        });
            }
        }
    }

    /**
     * 删除收费服务项目
     */
    private void deleteService(String id){
        // Runs without a progress dialog and nothing waits for it; the caller changes the local
        // list right after starting the request, whatever its outcome. Only failures are reported.
        UserRequest.getInstance().deletePointServiceById(mContext, id, new RequestResultListener() {
            @Override
            public void onSuccess(String result) {
                Type type = new TypeToken<BaseResult<Object>>() {
                }.getType();
                BaseResult baseResult = new Gson().fromJson(result, type);
                // Gson gives null for an empty body, so a null result is reported as a failure
                // too.
                if (baseResult == null || !"000000".equals(baseResult.getMsgCode())){
                    showToast(baseResult == null ? "服务器请求失败-deletePointServiceById" : baseResult.getMsg());
                }
            }

            @Override
            public void onFailed() {
                showToast("服务器请求失败-deletePointServiceById");
            }
        });
    }

    /**
     * 需要保存的数据 返回上一页
     */
    private void CallbackPageUp(){
        // Builds the state in the shape afterChildViews reads from the "data" extra: the four
        // hours, the four lists, the switches as "1" or "0", and every door input as text.
        AddServiceTemporaryStorageBean addServiceTemporaryStorageBean = new AddServiceTemporaryStorageBean();
        addServiceTemporaryStorageBean.setDayStartTimeJson(dayStartTimeJson);
        addServiceTemporaryStorageBean.setDayEndTimeJson(dayEndTimeJson);
        addServiceTemporaryStorageBean.setNightStartTimeJson(nightStartTimeJson);
        addServiceTemporaryStorageBean.setNightEntTimeJson(nightEntTimeJson);

        addServiceTemporaryStorageBean.setDayDefaultList(dayDefaultList);
        addServiceTemporaryStorageBean.setDayCustomList(dayCustomList);
        addServiceTemporaryStorageBean.setNightDefaultList(nightDefaultList);
        addServiceTemporaryStorageBean.setNightCustomList(nightCustomList);

        addServiceTemporaryStorageBean.setDayDoorServiceFlag(viewBinding.cbDayDoorSwitch.isChecked() ? "1" : "0");
        addServiceTemporaryStorageBean.setDayDoorServiceStartDistance(viewBinding.etDayDistance.getText().toString());
        addServiceTemporaryStorageBean.setDayDoorServiceStartPrice(viewBinding.etDayMoney.getText().toString());
        addServiceTemporaryStorageBean.setDayDoorServiceAddDistance(viewBinding.etDayDistanceBeyond.getText().toString());
        addServiceTemporaryStorageBean.setDayDoorServiceAddPrice(viewBinding.etDayMoneyBeyond.getText().toString());

        addServiceTemporaryStorageBean.setNightDoorServiceFlag(viewBinding.cbNightDoorSwitch.isChecked() ? "1" : "0");
        addServiceTemporaryStorageBean.setNightDoorServiceStartDistance(viewBinding.etNightDistance.getText().toString());
        addServiceTemporaryStorageBean.setNightDoorServiceStartPrice(viewBinding.etNightMoney.getText().toString());
        addServiceTemporaryStorageBean.setNightDoorServiceAddDistance(viewBinding.etNightDistanceBeyond.getText().toString());
        addServiceTemporaryStorageBean.setNightDoorServiceAddPrice(viewBinding.etNightMoneyBeyond.getText().toString());

        // Posted as JSON on the default EventBus under "TAG_POINT_SERVICE_BACK". This happens both
        // after a successful server save and for a blank id.
        EventBus.getDefault().post(new NoticeEvent("TAG_POINT_SERVICE_BACK", new Gson().toJson( addServiceTemporaryStorageBean)));
    }

    /**
     * 标题栏类型
     */
    @Override
    protected int getTitleType() {
        return 3;
    }
}
