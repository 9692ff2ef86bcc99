// Stand-in for the map picker's map (a map SDK and location service this host does not have):
// the demand's address is picked from the area list and typed in instead of dragged on a map.
package com.talrotra.chinarailway.map;

import android.location.Location;
import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import cn.addapp.pickers.entity.City;
import cn.addapp.pickers.entity.County;
import cn.addapp.pickers.entity.Province;

import com.blankj.utilcode.util.ToastUtils;
import com.talrotra.chinarailway.R;
import com.talrotra.chinarailway.base.BaseActivity;
import com.talrotra.chinarailway.event.AdressEvent;
import com.talrotra.chinarailway.utils.AddressPickTask;
import com.talrotra.chinarailway.utils.LocationUtils;
import com.talrotra.chinarailway.views.CrosheTabBarLayout;

import org.greenrobot.eventbus.EventBus;

/**
 * Picks the site address of a demand and posts it as an AdressEvent, then closes.
 * <p>
 * Stand-in: the original screen picks the point on a map, a device-and-service this machine does
 * not have. This is its plainest working form: province, city and district from the area picker,
 * a detailed address typed in, and the coordinates of the last location fix when there is one
 * ("" otherwise; the area data has no coordinates).
 */
public class DragMapGetAddressActivity extends BaseActivity {

    @BindView(R.id.crosheTabBarLayout)
    CrosheTabBarLayout crosheTabBarLayout;
    @BindView(R.id.tv_choose_area)
    AppCompatTextView tvChooseArea;
    @BindView(R.id.ed_address_detail)
    AppCompatEditText edAddressDetail;
    @BindView(R.id.btn_sure)
    AppCompatButton btnSure;

    /**
     * The picked province, city and district; null until an area with a district is picked.
     */
    private String sheng;
    private String shi;
    private String qu;

    @Override
    protected void setupActivityComponent() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_drag_map_get_address;
    }

    @Override
    public void initToolBar() {
        crosheTabBarLayout.setTitle("选择地址");
    }

    @Override
    public void initDatas() {
        // Asks for location updates while this screen is open, so that a fix can give the
        // coordinates. Without a location permission or provider there is none.
        LocationUtils.getInstance().startLocalService(this);
    }

    @Override
    public void configViews() {
        tvChooseArea.setOnClickListener(view -> {
            AddressPickTask task = new AddressPickTask(this);
            task.setHideProvince(false);
            task.setHideCounty(false);
            task.setCallback(new AddressPickTask.Callback() {
                @Override
                public void onAddressInitFailed() {
                    ToastUtils.showShort("数据初始化失败");
                }

                @Override
                public void onAddressPicked(Province province, City city, County county) {
                    if (county != null) {
                        sheng = province.getAreaName();
                        shi = city.getAreaName();
                        qu = county.getAreaName();
                        tvChooseArea.setText(sheng + " " + shi + " " + qu);
                    }
                }
            });
            // The initial selection of the picker.
            task.execute("安徽", "合肥", "蜀山");
        });

        // Posted here, on the main thread: the subscribers update their views in the handler.
        btnSure.setOnClickListener(view -> {
            if (qu == null) {
                ToastUtils.showShort("请选择省市区");
                return;
            }
            String detail = edAddressDetail.getText() == null ? "" : edAddressDetail.getText().toString().trim();
            String address = sheng + " " + shi + " " + qu;
            if (!TextUtils.isEmpty(detail)) {
                address = address + " " + detail;
            }
            String lat = "";
            String longs = "";
            Location location = LocationUtils.getInstance().getLocation();
            if (location != null) {
                lat = String.valueOf(location.getLatitude());
                longs = String.valueOf(location.getLongitude());
            }
            EventBus.getDefault().post(new AdressEvent(address, lat, longs, sheng, shi, qu));
            finish();
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocationUtils.getInstance().stopLocalService();
    }
}
