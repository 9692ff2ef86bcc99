/*
 * Shows two linked wheel pickers, a parent area and its child areas, and keeps a two-part label
 * for the current pair. initView must run first: it binds and fills the wheels, sets the label
 * from the first entry of each list and attaches the listeners, and until then getSelectorStr
 * returns null. firstList and areaData must share one order, because a first-wheel position
 * indexes areaData directly.
 */
package com.talrotra.chinarailway.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.talrotra.chinarailway.R;
import com.talrotra.chinarailway.entity.AreaEntity;

import java.util.ArrayList;
import java.util.List;

public class SelectorAreaView extends ConstraintLayout {
    private WheelRecyclerView first;
    private WheelRecyclerView second;

    List<AreaEntity.DataBean> areaData;
    String selectorThird, selectorStr, selectorFirst, selectorSecond;
    int firstPosition, secondPosition, thirdPosition;

    List<String> secondList = new ArrayList<>();
    private View inflate;


    public SelectorAreaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate = LayoutInflater.from(context).inflate(R.layout.item_choosearea_time, this);
    }

    public void initView(List<AreaEntity.DataBean> areaData, List<String> firstList, List<String> secondList) {

        first = inflate.findViewById(R.id.first);
        second = inflate.findViewById(R.id.second);


        // The caller's list is stored rather than copied, so the clear and refill on each
        // first-wheel change also alter the list that was passed in.
        this.secondList = secondList;
        this.areaData = areaData;

        first.setData(firstList);
        second.setData(this.secondList);


        if (firstList.size() > 0) {
            selectorFirst = firstList.get(0);
        }

        if (secondList.size() > 0) {
            selectorSecond = secondList.get(0);
        }

        setSelectorStr(selectorFirst, selectorSecond);

        first.setOnSelectListener((position, string) -> {
            firstPosition = position;
            this.secondList.clear();
            // The child names replace the second wheel's contents, and the first child becomes the
            // default second selection.
            List<AreaEntity.SonBean> son = areaData.get(position).getSon();
            for (int i = 0; i < son.size(); i++) {
                if (i == 0) {
                    selectorSecond = son.get(i).getName();
                }
                this.secondList.add(son.get(i).getName());
            }
            second.setData(this.secondList);
            selectorFirst = string;
            setSelectorStr(selectorFirst, selectorSecond);
        });

        second.setOnSelectListener((id, text) -> {
            // Only the label changes here, and selectorSecond keeps the first-wheel default: with
            // "A" chosen, picking "B2" makes the label "A  B2".
            setSelectorStr(selectorFirst, text);

        });
    }

    private void setSelectorStr(String string, String text) {
        // Two spaces separate the parts, so "A" and "B" give "A  B".
        selectorStr = string + "  " + text;
    }

    public String getSelectorStr() {
        return selectorStr;
    }

}
