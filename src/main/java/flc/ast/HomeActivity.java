/*
 * Hosts three page fragments in one container and switches pages by showing one fragment and
 * hiding the others, with three tabs to pick a page and a button that opens the works screen.
 * initView adds each fragment with its index as tag, or takes back the one the fragment manager
 * restored, and initData then shows page 0. The fragments and tabs arrays share indices, so one
 * index picks both the shown fragment and the selected tab.
 */
package flc.ast;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import flc.ast.activity.MyWorkActivity;
import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.FaceFragment;
import flc.ast.fragment.FrameFragment;
import flc.ast.fragment.MarkFragment;

import grreg.ewrgerg.sadd.R;

public class HomeActivity extends BaseAc<ActivityHomeBinding> {

    /**
     * Position in this array is the page number that showPage and the tabs array use.
     */
    private final Fragment[] fragments = {new MarkFragment(), new FaceFragment(), new FrameFragment()};
    private TextView[] tabs;

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        tabs = new TextView[]{mDataBinding.tvHomeMark, mDataBinding.tvHomeFace, mDataBinding.tvHomeFrame};
        for (TextView tab : tabs) {
            tab.setOnClickListener(this);
        }
        mDataBinding.ivHomeMyWork.setOnClickListener(this);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            // After recreation the manager already holds fragments tagged 0 to 2; reusing them
            // keeps a second copy of each page out of the container.
            Fragment restored = getSupportFragmentManager().findFragmentByTag(String.valueOf(i));
            if (restored != null) {
                fragments[i] = restored;
            } else {
                transaction.add(R.id.flHomeContainer, fragments[i], String.valueOf(i));
            }
        }
        // Committed at once so all three fragments are attached before showPage shows and hides
        // them.
        transaction.commitNow();
    }

    @Override
    public void initData() {
        showPage(0);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tvHomeMark:
                showPage(0);
                break;
            case R.id.tvHomeFace:
                showPage(1);
                break;
            case R.id.tvHomeFrame:
                showPage(2);
                break;
            case R.id.ivHomeMyWork:
                startActivity(MyWorkActivity.class);
                break;
        }
    }

    //切换首页标签
    private void showPage(int page) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            if (i == page) {
                transaction.show(fragments[i]);
            } else {
                transaction.hide(fragments[i]);
            }
            tabs[i].setSelected(i == page);
        }
        transaction.commitNow();
    }
}
