/*
 * Drives three cascading wheel pickers over a category, sub-category and item tree taken from
 * toolsData. It tracks the chosen positions, a text label and the norm list of the chosen item.
 * initView binds and fills the wheels, then defaults each level to index 0, so every list and the
 * first branch of toolsData down to its first item must be non-empty. Each listener rebuilds the
 * lists below its own wheel from toolsData and resets those levels to their first entry before it
 * updates the label and the norms.
 */
package com.talrotra.chinarailway.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.talrotra.chinarailway.R;
import com.talrotra.chinarailway.entity.DevicesTypeEntity;

import java.util.ArrayList;
import java.util.List;

public class SelectorDevicesView extends ConstraintLayout {
    private WheelRecyclerView first;
    private WheelRecyclerView second;
    private WheelRecyclerView third;

    private List<DevicesTypeEntity.ToolsnormsBean> toolsnorms;
    List<DevicesTypeEntity.DataBean> toolsData = new ArrayList<>();
    List<String> secondList = new ArrayList<>();
    List<String> thirdList = new ArrayList<>();
    String selectorThird, selectorStr, selectorFirst, selectorSecond;
    int firstPosition, secondPosition, thirdPosition;

    private View inflate;


    public SelectorDevicesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate = LayoutInflater.from(context).inflate(R.layout.item_picker_time, this);
    }

    public void initView(List<DevicesTypeEntity.DataBean> toolsData, List<String> firstList, List<String> secondList, List<String> thirdList) {

        first = inflate.findViewById(R.id.first);
        second = inflate.findViewById(R.id.second);
        third = inflate.findViewById(R.id.thred);

        this.toolsData = toolsData;
        // The lists are stored rather than copied, and the listeners clear and refill them in
        // place, so the caller's lists change too.
        this.secondList = secondList;
        this.thirdList = thirdList;

        first.setData(firstList);
        second.setData(this.secondList);
        third.setData(this.thirdList);

        selectorFirst = firstList.get(0);
        selectorSecond = secondList.get(0);
        selectorThird = thirdList.get(0);
        // These are the norms of the first item under the first sub-category of the first
        // category, which matches the three default labels.
        toolsnorms = toolsData.get(0).getFirst_son().get(0).getSecond_son().get(0).getToolsnorms();

        setSelectorStr(selectorFirst, selectorSecond, selectorThird, toolsnorms);

        first.setOnSelectListener((id, text) -> {
            firstPosition = id;
            // A new category always shows its first sub-category, so the item list below is built
            // from first_son index 0 and the second-level position restarts at 0.
            secondPosition = 0;
            List<DevicesTypeEntity.FirstSonBean> first_son = toolsData.get(firstPosition).getFirst_son();
            this.secondList.clear();
            for (int i = 0; i < first_son.size(); i++) {
                if (i == 0) {
                    selectorSecond = first_son.get(i).getName();
                }
                this.secondList.add(first_son.get(i).getName());
            }
            List<DevicesTypeEntity.SecondBean> second_son = toolsData.get(firstPosition).getFirst_son().get(0).getSecond_son();

            this.thirdList.clear();
            for (int i = 0; i < second_son.size(); i++) {
                if (i == 0) {
                    selectorThird = second_son.get(i).getName();
                    toolsnorms = second_son.get(0).getToolsnorms();
                }
                this.thirdList.add(second_son.get(i).getName());
            }
            // The third wheel now lists the items of sub-category 0, and the norms of its first
            // item become current.
            third.setData(this.thirdList);
            second.setData(this.secondList);
            selectorFirst = text;
            setSelectorStr(selectorFirst, selectorSecond, selectorThird, toolsnorms);

        });

        second.setOnSelectListener((id, text) -> {
            // firstPosition picks the category and id picks the sub-category: with the first wheel
            // at 2 and the second at 1, this reads toolsData[2].first_son[1].second_son.
            List<DevicesTypeEntity.SecondBean> second_son = toolsData.get(firstPosition).getFirst_son().get(id).getSecond_son();

            this.thirdList.clear();
            this.secondPosition = id;
            for (int i = 0; i < second_son.size(); i++) {
                if (i == 0) {
                    selectorThird = second_son.get(i).getName();
                }
                this.thirdList.add(second_son.get(i).getName());

            }

            third.setData(this.thirdList);
            selectorSecond = text;
            // The norms default to the first item of the new sub-category, matching the reset
            // third label.
            toolsnorms = second_son.get(0).getToolsnorms();
            setSelectorStr(selectorFirst, selectorSecond, selectorThird, toolsnorms);

        });

        third.setOnSelectListener((id, text) -> {
            thirdPosition = id;
            selectorThird = text;
            // The full path is looked up from the three stored positions, so it depends on the
            // earlier listeners having recorded firstPosition and secondPosition for the lists now
            // shown.
            toolsnorms = toolsData.get(firstPosition).getFirst_son().get(secondPosition).getSecond_son().get(thirdPosition).getToolsnorms();
            setSelectorStr(selectorFirst, selectorSecond, selectorThird, toolsnorms);
        });

    }

    private void setSelectorStr(String string, String text, String branchText, List<DevicesTypeEntity.ToolsnormsBean> toolsnorms) {
        // The three names are joined with two spaces, for example "A  B  C", and the result is
        // logged on every change.
        selectorStr = string + "  " + text + "  " + branchText;
        Log.d("TAG", selectorStr);
    }

    public String getSelectorStr() {
        return selectorStr;
    }

    /**
     * Returns the norms for the item path last chosen, or the defaults set in initView if no wheel
     * has moved.
     */
    public List<DevicesTypeEntity.ToolsnormsBean> getToolsNorms() {
        return toolsnorms;
    }
}
