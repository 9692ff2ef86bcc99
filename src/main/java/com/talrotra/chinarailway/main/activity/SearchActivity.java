/*
 * Keeps a search history for the search screen. A RecordsDao stores queries, and initData reads a
 * fixed number of them on an io thread, then shows them as tags in a flow layout on the main
 * thread. User actions never edit the displayed list directly; they go through RecordsDao calls
 * (store on search, delete one on long press, delete all). The change callback registered in
 * configViews reruns initData to refresh the tags. onDestroy closes the database and removes that
 * callback.
 */
package com.talrotra.chinarailway.main.activity;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.talrotra.chinarailway.R;
import com.talrotra.chinarailway.base.BaseActivity;
import com.talrotra.chinarailway.db.RecordsDao;
import com.talrotra.chinarailway.views.CrosheTabBarLayout;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseActivity {


    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.iv_search)
    TextView ivSearch;
    @BindView(R.id.ll_history_content)
    LinearLayout llHistoryContent;
    @BindView(R.id.fl_search_records)
    TagFlowLayout flSearchRecords;
    @BindView(R.id.tv_history_hint)
    AppCompatTextView tvHistoryHint;
    @BindView(R.id.clear_all_records)
    ImageView clearAllRecords;
    @BindView(R.id.edit_query)
    EditText editQuery;
    @BindView(R.id.iv_clear_search)
    ImageView ivClearSearch;

    @BindView(R.id.crosheTabBar)
    CrosheTabBarLayout crosheTabBar;


    /**
     * The count passed to getRecordsByNumber on every reload.
     */
    private final int DEFAULT_RECORD_NUMBER = 10; //默认加载的历史记录条数


    private RecordsDao mRecordsDao;       //数据库操作类对象

    /**
     * Each reload replaces this list instead of refilling it. Tag clicks and long presses index
     * into whichever list the field holds at that moment.
     */
    private List<String> recordList = new ArrayList<>();    //存放历史记录对象的集合  作为标签流布局的数据源

    private TagAdapter mRecordsAdapter;         //标签适配器


    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public void initToolBar() {
        // The DAO is created before the first initData call, so the query never runs against a
        // null DAO.
        mRecordsDao = new RecordsDao(this, "007");
        initData();

    }

    @Override
    public void initDatas() {
        // Each tag is a new TextView inflated from tv_history with attachToRoot false, which
        // leaves adding the view to the flow layout.
        mRecordsAdapter = new TagAdapter<String>(recordList) {
            @Override
            public View getView(FlowLayout parent, int position, String record) {
                TextView textView = (TextView) LayoutInflater.from(SearchActivity.this).inflate(R.layout.tv_history, flSearchRecords, false);
                textView.setText(record);
                return textView;
            }
        };
        flSearchRecords.setAdapter(mRecordsAdapter);
    }

    /**
     * 从数据库中查询数据
     */
    private void initData() {
        // The database query runs on the io thread and the result is delivered on the main thread.
        // Each call emits exactly one list; a failed query (the database closed meanwhile) is only
        // logged.
        Observable.create(new ObservableOnSubscribe<List<String>>() {
            @Override
            public void subscribe(ObservableEmitter<List<String>> emitter) throws Exception {
                emitter.onNext(mRecordsDao.getRecordsByNumber(DEFAULT_RECORD_NUMBER));
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<String>>() {
                    @Override
                    public void accept(List<String> records) throws Exception {
                        // clear() empties the old list object before the field is pointed at the
                        // list from the DAO. The adapter receives the new list through setData
                        // below.
                        recordList.clear();    //首先清空集合

                        recordList = records;

                        if (recordList == null || recordList.size() == 0) {
                            //如果记录为空，隐藏布局
                            llHistoryContent.setVisibility(View.GONE);
                        } else {
                            llHistoryContent.setVisibility(View.VISIBLE);        //有数据就显示，否则就隐藏
                        }
                        // The adapter is still null if a result arrives before initDatas builds
                        // it. In that case only the field and the section visibility change, and
                        // the adapter later starts from whatever recordList holds when it is
                        // constructed.
                        if (mRecordsAdapter != null) {
                            mRecordsAdapter.setData(recordList);
                            mRecordsAdapter.notifyDataChanged();
                        }
                    }
                }, throwable -> Log.d("TAG", "", throwable));
    }

    @Override
    public void configViews() {
        flSearchRecords.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public void onTagClick(View view, int position, FlowLayout parent) {
                // The position indexes recordList, which matches the tags because both come from
                // the same reload. The cursor is then moved to the end of the inserted text.
                editQuery.setText("");
                editQuery.setText(recordList.get(position));
                editQuery.setSelection(editQuery.length());
            }
        });
        flSearchRecords.setOnLongClickListener(new TagFlowLayout.OnLongClickListener() {
            @Override
            public void onLongClick(View view, final int position) {
                //弹出对话框 确定是否删除记录
                showDialog("确定要删除该条历史记录？", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        // Only the database record is deleted here. The tags are rebuilt only when
                        // initData reloads.
                        mRecordsDao.deleteRecord(recordList.get(position));
                    }
                });
            }
        });

        /**
         * 标签超出限制行数时显示展开箭头，否则隐藏
         */
        flSearchRecords.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Runs after every layout pass, so the arrow follows the current tags. It is shown
                // only while the row limit is on and the tags overflow; otherwise it is hidden.
                boolean isOverFlow = flSearchRecords.isOverFlow();

                if (flSearchRecords.isLimit() && isOverFlow) {
                    ivArrow.setVisibility(View.VISIBLE);
                } else {
                    ivArrow.setVisibility(View.GONE);
                }
            }
        });
        ivArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Turning the limit off and re-rendering shows every tag. The next layout pass
                // then hides the arrow, because isLimit is now false.
                flSearchRecords.setLimit(false);
                mRecordsAdapter.notifyDataChanged();
            }
        });

        /**
         * 清除历史记录
         */
        clearAllRecords.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialog("确定要删除全部历史记录？", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Turns the row limit back on before deleting, so tags added later
                        // collapse to the limited rows again and the arrow can reappear.
                        flSearchRecords.setLimit(true);
                        mRecordsDao.deleteUsernameAllRecords();
                    }
                });

            }
        });

        /**
         * 搜索按钮点击事件
         */
        ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String query = editQuery.getText().toString();
                // TextUtils.isEmpty is true only for null or zero length, so a query of only
                // spaces is still stored.
                if (!TextUtils.isEmpty(query)) {
                    mRecordsDao.addRecords(query);
                }
            }
        });
        /**
         * 清空搜索框点击事件
         */
        ivClearSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editQuery.setText("");
            }
        });

        // Apart from the first load, this callback is the only code that calls initData. It reruns
        // the full query on every change.
        mRecordsDao.setNotifyDataChanged(new RecordsDao.NotifyDataChanged() {
            @Override
            public void notifyDataChanged() {
                initData();
            }
        });

    }

    /**
     * Builds an AppCompat AlertDialog. The positive button runs the given listener; the negative
     * button has no listener, so it only dismisses the dialog.
     */
    @Override
    public void showDialog(String message, @NonNull DialogInterface.OnClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(message);
        builder.setPositiveButton("确定", listener);
        builder.setNegativeButton("取消", null);
        builder.create().show();
    }


    @Override
    protected void onDestroy() {
        // Closing the database and removing the callback before super.onDestroy stops later DAO
        // changes from calling initData on a destroyed screen.
        mRecordsDao.closeDatabase();
        mRecordsDao.removeNotifyDataChanged();
        super.onDestroy();
    }

    @Override
    protected void setupActivityComponent() {

    }
}
