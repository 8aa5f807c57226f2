/*
 * Runs a search screen that returns a keyword to the caller through setResult(RESULT_OK) with the
 * KEY_WORD extra, then finishes. A keyword can come from the keyboard's search action, a tapped
 * history row or a tapped hot entry. Each of these paths first stores the keyword with
 * dbManagerUtil.addKeyWord. History is read from the database once in initHistory and shown as a
 * vertical list, while the fixed hotArray fills a three-column grid. Cancel closes the screen
 * without setting a result.
 */
package com.welnora.youcar.btob.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.welnora.youcar.R;
import com.welnora.youcar.widget.ClearEditText;
import com.welnora.youcar.widget.decoration.DividerItemDecoration;
import com.welnora.youcar.widget.decoration.RecyclerViewSpacesItemDecoration;
import com.peldetec.modulelogin.ui.bind.CharFilter;
import com.peldetec.moudlelib.adapter.BaseRecycleAdapter;
import com.peldetec.moudlelib.adapter.RecycleViewHolder;
import com.peldetec.moudlelib.dialog.EnterDialog;
import com.peldetec.moudlelib.sqlite.DBManagerUtil;

import java.util.Arrays;
import java.util.List;

public class SearchCarActivity extends AppCompatActivity {

    private static final String TAG = "SearchCarActivity";
    /**
     * Extra name under which the chosen keyword is returned, so the caller must read the result
     * with this same key.
     */
    public static final String KEY_WORD = "keyWord";
    private RecyclerView recyclerView;
    private ClearEditText searchEt;
    private List<String> history;
    private BaseRecycleAdapter<String> myAdapter;
    private RecyclerView hotRv;
    /**
     * Nine fixed entries, which fill three rows of the three-column grid set up in initHot.
     */
    private String[] hotArray = new String[]{"大众", "现代", "福特", "宝马", "别克",
            "本田", "奥迪", "雪佛兰", "丰田"};
    private DBManagerUtil dbManagerUtil;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_car);
        dbManagerUtil = DBManagerUtil.getInstance(this);
        searchEt = findViewById(R.id.top_et_search);
        TextView clearHistoryTv = (TextView) findViewById(R.id.clearHistory_tv);
        // Asks for confirmation first, and only the positive button's listener deletes anything.
        clearHistoryTv.setOnClickListener(view -> {
            EnterDialog enterDialog = new EnterDialog();
            enterDialog.setTitle("提示");
            enterDialog.setMsg("是否确定清除搜索历史记录？");
            enterDialog.setPositiveLabel("清除");
            enterDialog.setNegativeLabel("暂不");
            enterDialog.setPositiveListener((dialogInterface, i) -> {
                dialogInterface.dismiss();
                // Deletes the stored keywords, then empties history in place before notifying
                // myAdapter. history is the same list object that initHistory passed to myAdapter.
                dbManagerUtil.deleteAllKeyWord();
                if (history != null) history.clear();
                myAdapter.notifyDataSetChanged();
            });

            enterDialog.show(getSupportFragmentManager(), TAG);
        });

        hotRv = findViewById(R.id.rv_hot);
        recyclerView = findViewById(R.id.recycler_view);

        // Hides the soft keyboard before finishing. No result is set here, so the caller receives
        // the default RESULT_CANCELED.
        findViewById(R.id.top_tv_cancel).setOnClickListener(view -> {
            InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(searchEt.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);//关闭软键盘
            finish();
        });
        searchEt.setOnEditorActionListener((view, i, keyEvent) -> {
            if (i == EditorInfo.IME_ACTION_SEARCH) {//点击搜索键
                // Only the search action is handled. The text goes through
                // CharFilter.filterCharToNormal before it is saved, so the history and the
                // returned result hold the same filtered string.
                String keyWord = CharFilter.filterCharToNormal(searchEt.getText().toString());
                dbManagerUtil.addKeyWord(keyWord);
                Intent intent = new Intent();
                intent.putExtra(KEY_WORD, keyWord);
                setResult(RESULT_OK, intent);
                finish();
                // Returning true consumes the search action, while other actions return false and
                // keep their default handling.
                return true;
            }
            return false;
        });
        initHot();
        initHistory();
    }


    private void initHistory() {
        // Read once per onCreate. Keywords saved later by this screen go to the database but are
        // not added to this list, because the screen finishes right after saving.
        history = dbManagerUtil.getKeyWordArray();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, 1));
        myAdapter = new BaseRecycleAdapter<String>(this, history, R.layout.item_fiter_layout) {
            @Override
            protected void convert(RecycleViewHolder holder, String item) {
                holder.setText(R.id.text, item);
            }

            @Override
            public void onBindViewHolder(RecycleViewHolder holder, int position) {
                // Runs after super.onBindViewHolder, so the background and left gravity are
                // applied last on each bind of a history row.
                super.onBindViewHolder(holder, position);
                holder.setBackgroundResource(R.id.text, R.drawable.item_select_bg);
                TextView view = ((TextView) holder.getView(R.id.text));
                view.setGravity(Gravity.LEFT);
            }
        };
        recyclerView.setAdapter(myAdapter);
        recyclerView.setNestedScrollingEnabled(false);
        myAdapter.setOnItemClickListener((view, datas, position) -> {
            // The tapped history keyword is saved again before it is returned, the same as a typed
            // search.
            dbManagerUtil.addKeyWord(datas.get(position));//存入数据库
            Intent intent = new Intent();
            intent.putExtra(KEY_WORD, datas.get(position));
            setResult(RESULT_OK, intent);
            finish();
        });

    }


    private void initHot() {
        // setPadding takes pixels, so this 20 is not scaled by screen density.
        hotRv.setPadding(20, 20, 20, 20);
        hotRv.setLayoutManager(new GridLayoutManager(this, 3));
        hotRv.addItemDecoration(new RecyclerViewSpacesItemDecoration(20));

        BaseRecycleAdapter<String> hotRvtAdapter = new BaseRecycleAdapter<String>(this,
                Arrays.asList(hotArray), R.layout.item_fiter_layout) {
            @Override
            protected void convert(RecycleViewHolder holder, String item) {
                holder.setText(R.id.text, item);
            }

            @Override
            public void onBindViewHolder(RecycleViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                // Applied after super.onBindViewHolder on every bind. This gives hot entries their
                // own text color and grey background, even though they use the same
                // item_fiter_layout as the history rows.
                holder.setTextColor(R.id.text, mContext.getResources()
                        .getColor(R.color.text_color_32));
                holder.setBackgroundResource(R.id.text, R.drawable.shape_filter_grey_bg);
            }
        };
        hotRv.setAdapter(hotRvtAdapter);
        hotRv.setNestedScrollingEnabled(false);
        hotRvtAdapter.setOnItemClickListener((view, datas, position) -> {
            // A tapped hot entry is stored through addKeyWord like a typed keyword before it is
            // returned.
            dbManagerUtil.addKeyWord(datas.get(position));//存入数据库
            Intent intent = new Intent();
            intent.putExtra(KEY_WORD, datas.get(position));
            setResult(RESULT_OK, intent);
            finish();
        });
    }
}
