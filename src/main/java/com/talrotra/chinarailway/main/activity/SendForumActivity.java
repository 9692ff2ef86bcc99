/*
 * Screen for publishing a forum post made of a title, up to three tags, one board and the content.
 * initDatas starts two requests in parallel: the tag list and the board list. Each successful
 * reply builds a bottom sheet, and configViews' two labels open those sheets. The tag sheet writes
 * the comma-joined chosen titles into tvChooseTag. The board sheet writes the board title into
 * tvChooseBankuai and its id into sortId. The submit button reads those labels back, checks all
 * four inputs and sends the post.
 */
package com.talrotra.chinarailway.main.activity;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.talrotra.chinarailway.R;
import com.talrotra.chinarailway.base.BaseActivity;
import com.talrotra.chinarailway.entity.ForumTagListEntity;
import com.talrotra.chinarailway.entity.ReadSortEntity;
import com.talrotra.chinarailway.https.Api;
import com.talrotra.chinarailway.main.adapter.Choose_Tag_Adatpter;
import com.talrotra.chinarailway.main.adapter.SendForumChooseTypeAdater;
import com.talrotra.chinarailway.utils.FastData;
import com.talrotra.chinarailway.views.CrosheTabBarLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class SendForumActivity extends BaseActivity {
    @BindView(R.id.crosheTabBarLayout)
    CrosheTabBarLayout crosheTabBarLayout;
    @BindView(R.id.ed_title)
    AppCompatEditText edTitle;
    @BindView(R.id.tv_choose_tag)
    AppCompatTextView tvChooseTag;
    @BindView(R.id.tv_choose_bankuai)
    AppCompatTextView tvChooseBankuai;
    @BindView(R.id.ed_content)
    AppCompatEditText edContent;
    @BindView(R.id.btn_sure_forum)
    AppCompatButton btnSureForum;
    /**
     * Tag sheet, which stays null until the tag list has arrived.
     */
    private BottomSheetDialog bottomSheetDialog;
    /**
     * Board sheet, which stays null until the board list has arrived.
     */
    private BottomSheetDialog typebottomSheetDialog;
    /**
     * Holds the behavior of whichever sheet was built most recently.
     */
    private BottomSheetBehavior mDialogBehavior;
    /**
     * Its list's chosen flags are the tag selection state that the sheet's confirm button reads.
     */
    Choose_Tag_Adatpter adater;
    /**
     * Number of tags currently flagged as chosen, kept in step with the flags by the item click
     * handler and used to cap the selection at three.
     */
    int ischooseNum = 0;
    /**
     * Id of the picked board as text, sent with the post; it is empty until a board is tapped.
     */
    private String sortId = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_send_forum;
    }

    @Override
    public void initToolBar() {
        crosheTabBarLayout.setTitle("发布论点");
    }

    @SuppressLint("CheckResult")
    @Override
    public void initDatas() {
        // The request runs on an IO thread and its result arrives on the main thread, where the
        // sheet and toasts are built. Code 200 means success and any other code shows the server
        // message. Errors are only logged, in which case the sheet stays null and tapping the
        // label does nothing.
        Api.getInstanceGson().getFormsTags(FastData.getToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(entity -> {
                    if (entity.getCode() == 200) {
                        List<String> data = entity.getData();
                        List<ForumTagListEntity.DataBean> stringList = new ArrayList<>();
                        // Wraps each plain title in a bean so the adapter can carry a chosen flag
                        // per tag; for example, ["A","B"] becomes two beans titled A and B.
                        for (int i = 0; i < data.size(); i++) {
                            ForumTagListEntity.DataBean bean = new ForumTagListEntity.DataBean();
                            bean.setTitle(data.get(i));
                            stringList.add(bean);
                        }
                        showSheetDialog(stringList);
                    } else {
                        ToastUtils.showLong(entity.getMsg());
                    }
                }, e -> Log.d("TAG", "", e));

        Api.getInstanceGson().getFormsReadsort(FastData.getToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(entity -> {
                    if (entity.getCode() == 200) {
                        // The board list is used as it comes, so a row's position indexes straight
                        // back into it when tapped.
                        showSheetDialog2(entity.getData().getReadList());
                    } else {
                        ToastUtils.showLong(entity.getMsg());
                    }
                }, e -> Log.d("TAG", "", e));
    }

    /**
     * 标签 底部DIALOG
     */
    @SuppressLint("WrongConstant")
    private void showSheetDialog(List<ForumTagListEntity.DataBean> stringList) {
        // Both sheets inflate the same layout, and its bottom text button is relabelled per sheet:
        // here it confirms.
        View bottomSheetView = View.inflate(this, R.layout.base_pop_view, null);
        RecyclerView recyclerView = bottomSheetView.findViewById(R.id.recyclerView);
        TextView tvCancel = bottomSheetView.findViewById(R.id.tv_cancel);
        tvCancel.setText("确定");
        // Joins the chosen titles: each is prefixed with a comma and the first comma is cut, so
        // "A" and "B" give ",A,B" then "A,B". With nothing chosen the label is cleared.
        tvCancel.setOnClickListener(v -> {
            // Reads the flags from the adapter's own list, so the result reflects every toggle
            // made while the sheet was open.
            List<ForumTagListEntity.DataBean> list = adater.getList();
            String itemDATA = "";
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).isChoose()) {
                    itemDATA = itemDATA + "," + list.get(i).getTitle();
                }
            }
            if (!TextUtils.isEmpty(itemDATA)) {
                tvChooseTag.setText(itemDATA.substring(1, itemDATA.length()));
            } else {
                tvChooseTag.setText("");
            }
            bottomSheetDialog.dismiss();
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
//设置布局管理器
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
//设置为垂直布局，这也是默认的
//设置Adapter
        adater = new Choose_Tag_Adatpter(this);
        recyclerView.setAdapter(adater);
        adater.SetDate(stringList);
        adater.notifyDataSetChanged();
//设置Item点击监听
        adater.setOnItemClickListener(new Choose_Tag_Adatpter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                List<ForumTagListEntity.DataBean> list = adater.getList();
                // Below three, a tap toggles the tag and moves the count by one. At three, a tap
                // can only deselect, and a tap on an unchosen tag just shows the limit toast. For
                // example, with A, B and C chosen, tapping D keeps the count at 3, while tapping B
                // drops it to 2.
                if (ischooseNum < 3) {
                    if (list.get(i).isChoose()) {
                        list.get(i).setChoose(false);
                        ischooseNum--;
                    } else {
                        list.get(i).setChoose(true);
                        ischooseNum++;
                    }
                } else {
                    if (list.get(i).isChoose()) {
                        list.get(i).setChoose(false);
                        ischooseNum--;
                    } else {
                        ToastUtils.showLong("最多选择三个标签");
                    }
                }
                // Sets the same list again and refreshes so every row redraws its chosen state.
                adater.SetDate(list);
                adater.notifyDataSetChanged();

            }
        });

        bottomSheetDialog = new BottomSheetDialog(this, R.style.dialog);
        bottomSheetDialog.setContentView(bottomSheetView);
        // With outside touches and back both blocked, the sheet closes only through its button.
        bottomSheetDialog.setCanceledOnTouchOutside(false);
        bottomSheetDialog.setCancelable(false);
        //获得dialog的view:
        mDialogBehavior = BottomSheetBehavior.from((View) bottomSheetView.getParent());
        //设置折叠高度为屏幕高度的一半
        mDialogBehavior.setPeekHeight(getWindowHeight() / 2);
    }

    /**
     * 板块 底部DIALOG
     */
    @SuppressLint("WrongConstant")
    private void showSheetDialog2(List<ReadSortEntity.DataBean.ReadListBean> dataBeans) {
        View bottomSheetView = View.inflate(this, R.layout.base_pop_view, null);
        RecyclerView recyclerView = bottomSheetView.findViewById(R.id.recyclerView);
        TextView tvCancel = bottomSheetView.findViewById(R.id.tv_cancel);
        // Here the button only closes the sheet, because a board is picked by tapping a row.
        tvCancel.setText("取消");
        tvCancel.setOnClickListener(v -> {
            typebottomSheetDialog.dismiss();
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
//设置布局管理器
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
//设置为垂直布局，这也是默认的
//设置Adapter
        SendForumChooseTypeAdater sendForumChooseTypeAdater = new SendForumChooseTypeAdater(R.layout.item_text_view, dataBeans);
        recyclerView.setAdapter(sendForumChooseTypeAdater);
//设置Item点击监听
        sendForumChooseTypeAdater.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap fills the label and stores the board id together, so the two stay paired;
                // a board with id 5 sets sortId to "5".
                tvChooseBankuai.setText(dataBeans.get(position).getTitle());
                sortId = dataBeans.get(position).getId() + "";
                typebottomSheetDialog.dismiss();
            }
        });

        typebottomSheetDialog = new BottomSheetDialog(this, R.style.dialog);
        typebottomSheetDialog.setContentView(bottomSheetView);
        typebottomSheetDialog.setCanceledOnTouchOutside(false);
        typebottomSheetDialog.setCancelable(false);
        //获得dialog的view:
        mDialogBehavior = BottomSheetBehavior.from((View) bottomSheetView.getParent());
        //设置折叠高度为屏幕高度的一半
        mDialogBehavior.setPeekHeight(getWindowHeight() / 2);
    }

    @Override
    public void configViews() {
        // The sheets exist only once the tag and board lists have arrived.
        tvChooseTag.setOnClickListener(view -> { if (bottomSheetDialog != null) bottomSheetDialog.show(); });
        tvChooseBankuai.setOnClickListener(view -> { if (typebottomSheetDialog != null) typebottomSheetDialog.show(); });
        // Checks run in the order title, tags, board, content, and the first empty one is toasted
        // and stops submission. Tags and board are read from the labels that the sheets fill.
        btnSureForum.setOnClickListener(view -> {
            String title = edTitle.getText().toString();
            String content = edContent.getText().toString();
            String tags = tvChooseTag.getText().toString();
            String board = tvChooseBankuai.getText().toString();

            if (TextUtils.isEmpty(title)) {
                ToastUtils.showLong("请输入标题");
                return;
            }
            if (TextUtils.isEmpty(tags)) {
                ToastUtils.showLong("请选择标签");
                return;
            }
            if (TextUtils.isEmpty(board)) {
                ToastUtils.showLong("请选择要发布的板块");
                return;
            }
            if (TextUtils.isEmpty(content)) {
                ToastUtils.showLong("请输入内容");
                return;
            }
            // Sends the joined tag string, title, content, the fixed value "1", the board id and
            // the token. On code 200 it toasts and closes the screen; otherwise it shows the
            // server message.
            Api.getInstanceGson().sendNewFourum(tags, title, content, "1", sortId, FastData.getToken()).
                    observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(entity -> {
                        if (entity.getCode() == 200) {
                            ToastUtils.showLong("发布成功");
                            finish();
                        } else {
                            ToastUtils.showLong(entity.getMsg());
                        }
                    }, e -> Log.d("TAG", "", e));


        });
    }

    /**
     * Full display height in pixels, taken from the resource metrics and used for the sheets' peek
     * height.
     */
    private int getWindowHeight() {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        return dm.heightPixels;
    }

    @Override
    protected void setupActivityComponent() {

    }
}
