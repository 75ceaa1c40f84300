/*
 * Lists the directArrayList entries whose service_type equals the "type" intent extra. Each row
 * shows the entry's name and its phone number with hyphens added, after a label string, and the
 * "title" extra becomes the heading. The list is built once from init and handed to
 * MainCallListAdapter along with the type.
 */
package kr.e777.daeriya.jang1009.ui;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import kr.e777.daeriya.jang1009.R;
import kr.e777.daeriya.jang1009.adapter.MainCallListAdapter;
import kr.e777.daeriya.jang1009.databinding.ActivityMainCallListBinding;
import kr.e777.daeriya.jang1009.util.Utils;
import kr.e777.daeriya.jang1009.vo.MainCallListVO;

public class MainCallListActivity extends BaseActivity {

    private ActivityMainCallListBinding binding;
    private String title, type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main_call_list);
        binding.setActivity(this);
        init();
    }

    private void init() {

        title = getIntent().getStringExtra("title");
        type = getIntent().getStringExtra("type");

        binding.mainCallListTitle.setText(title);

        // The throwaway LinearLayoutManager only supplies its default vertical orientation for the
        // divider.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getApplicationContext(), new LinearLayoutManager(this).getOrientation());
        binding.mainCallList.addItemDecoration(dividerItemDecoration);

        getData();
    }

    private void getData() {
        MainCallListVO mainCallListVO = new MainCallListVO();

        // A missing "type" extra matches nothing, because equals(null) is false, so the list comes
        // out empty.
        for (int i = 0; i < directArrayList.size(); i++) {
            if (directArrayList.get(i).get("service_type").equals(type)) {
                MainCallListVO.ListVO listVO = new MainCallListVO.ListVO();
                listVO.name = directArrayList.get(i).get("name");
                listVO.phone= getString(R.string.main_call_list_item_number) + Utils.phoneNumberHyphenAdd(directArrayList.get(i).get("phone"));

                mainCallListVO.list.add(listVO);
            }
        }

        MainCallListAdapter mainCallListAdapter = new MainCallListAdapter(mCtx, mainCallListVO.list, type);
        binding.mainCallList.setAdapter(mainCallListAdapter);
    }
}
