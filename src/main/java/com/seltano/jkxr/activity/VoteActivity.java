/*
 * Hosts a three-tab voting screen for the NewBean passed in the intent: a voting page, its rules
 * and its ranking, each a fragment built from the bean's tags. onCreate builds all three fragments
 * up front, fills the title and top image, wires the clicks, and then opens tab 0. onClick maps
 * each tab to setSelect and the back button to finish. setSelect resets every tab's look through
 * setBottomBar, highlights the chosen tab and swaps its fragment into the content frame.
 */
package com.seltano.jkxr.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.seltano.jkxr.R;
import com.seltano.jkxr.base.BaseActivity;
import com.seltano.jkxr.bean.NewBean;
import com.seltano.jkxr.databinding.ActivityVoteBinding;
import com.seltano.jkxr.fragment.vote.VoteRankingFragment;
import com.seltano.jkxr.fragment.vote.VotingPageFragment;
import com.seltano.jkxr.fragment.vote.VotingRulesFragment;
import com.seltano.jkxr.util.GlideUtil;

public class VoteActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Every tab's fragment is switched into this container.
     */
    private final int CONTENT_FRAME_ID = R.id.fl_content;
    private ActivityVoteBinding binding;

    private VotingPageFragment votingPageFragment;
    // 投票规则
    private VotingRulesFragment votingRulesFragment;
    // 投票排行
    private VoteRankingFragment voteRankingFragment;
    /**
     * Read from the intent in onCreate; the three fragments and the top image all come from it.
     */
    NewBean newBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_vote);
        setImmersiveStatusBar(true,getResources().getColor(R.color.theme_status));

        // Parcelable extra stored under "newBean"; all three fragments receive the same tags
        // value.
        newBean = getIntent().getParcelableExtra("newBean");
        votingPageFragment = VotingPageFragment.newInstance(newBean.getTags());
        votingRulesFragment = VotingRulesFragment.newInstance(newBean.getTags());
        voteRankingFragment = VoteRankingFragment.newInstance(newBean.getTags());

        // initDate reads newBean, and setSelect(0) needs the fragments built above, so both calls
        // come after them.
        initDate();
        initClick();
        setSelect(0);
    }

    private void initClick() {
        binding.llTab1.setOnClickListener(this);
        binding.llTab2.setOnClickListener(this);
        binding.llTab3.setOnClickListener(this);
        binding.title.llBack.setOnClickListener(this);
    }

    private void initDate() {
        binding.title.tvTitle.setText("节目投票");
        // The title bar's more button is hidden on this screen.
        binding.title.llMore.setVisibility(View.GONE);
        GlideUtil.intoDefault(mContext,newBean.getSmallImage(),binding.ivTopImg);
    }

    @Override
    public void onClick(View v) {
        // The three tab ids map to indices 0, 1 and 2, and the back arrow closes the screen; any
        // other id does nothing.
        switch (v.getId()) {
            case R.id.ll_tab_1:
                setSelect(0);
                break;
            case R.id.ll_tab_2:
                setSelect(1);
                break;
            case R.id.ll_tab_3:
                setSelect(2);
                break;
            case R.id.ll_back:
                finish();
                break;
        }
    }

    /**
     * Puts all three tabs into the unselected state: unselected icons, white text and the
     * button_bg background.
     */
    private void setBottomBar() {
        binding.ivTab1.setImageResource(R.mipmap.bottom_tab_home_un);
        binding.ivTab2.setImageResource(R.mipmap.bottom_bab_rules_un);
        binding.ivTab3.setImageResource(R.mipmap.bottom_bab_rank_un);

        binding.tv1.setTextColor(getResources().getColor(R.color.white));
        binding.tv2.setTextColor(getResources().getColor(R.color.white));
        binding.tv3.setTextColor(getResources().getColor(R.color.white));

        binding.llTab1.setBackgroundColor(getResources().getColor(R.color.button_bg));
        binding.llTab2.setBackgroundColor(getResources().getColor(R.color.button_bg));
        binding.llTab3.setBackgroundColor(getResources().getColor(R.color.button_bg));
    }

    private void setSelect(int index) {
        //重置所有控件
        setBottomBar();
        // Example: tapping the rules tab passes index 1, so tab 2 gets the yellow background, its
        // selected icon and theme-colored text, and the rules fragment is shown. An index outside
        // 0 to 2 leaves every tab reset and the content unchanged.
        switch (index) {
            case 0:
                binding.llTab1.setBackgroundColor(getResources().getColor(R.color.button_bg_yellow));
                binding.ivTab1.setImageResource(R.mipmap.bottom_tab_home);

                switchFragment(CONTENT_FRAME_ID, votingPageFragment);
                binding.tv1.setTextColor(getResources().getColor(R.color.theme_color));
                break;
            case 1:
                binding.llTab2.setBackgroundColor(getResources().getColor(R.color.button_bg_yellow));
                binding.ivTab2.setImageResource(R.mipmap.bottom_bab_rules);
                switchFragment(CONTENT_FRAME_ID, votingRulesFragment);
                binding.tv2.setTextColor(getResources().getColor(R.color.theme_color));
                break;
            case 2:
                binding.llTab3.setBackgroundColor(getResources().getColor(R.color.button_bg_yellow));
                binding.ivTab3.setImageResource(R.mipmap.bottom_bab_rank);
                switchFragment(CONTENT_FRAME_ID, voteRankingFragment);
                binding.tv3.setTextColor(getResources().getColor(R.color.theme_color));
                break;
        }
    }
}
