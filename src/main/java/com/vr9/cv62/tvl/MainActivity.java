/*
 * Main screen. initView wires the four bottom-bar tabs to showTab and opens the first one. showTab
 * swaps the container's fragment and marks only the chosen tab as selected.
 */
package com.vr9.cv62.tvl;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.vr9.cv62.tvl.base.BaseActivity;
import com.vr9.cv62.tvl.fragment.GeneralFragment;
import com.vr9.cv62.tvl.fragment.HomeFragment;
import com.vr9.cv62.tvl.fragment.SettingFragment;
import com.vr9.cv62.tvl.fragment.TaxFragment;

/**
 * Hosts the four tabs in one container; the bottom bar switches between them.
 */
public class MainActivity extends BaseActivity {

    /**
     * Tab views by position. Index i here must match fragments[i], because a click is mapped to
     * its tab by this index.
     */
    private static final int[] TAB_IDS = {R.id.tv_tab_home, R.id.tv_tab_general, R.id.tv_tab_tax, R.id.tv_tab_setting};

    /**
     * One fragment instance per tab, kept for the activity's whole life and reused on every
     * switch.
     */
    private final Fragment[] fragments = {new HomeFragment(), new GeneralFragment(), new TaxFragment(), new SettingFragment()};

    @Override
    public int getLayout() {
        return R.layout.activity_main;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        addClick(TAB_IDS, v -> {
            for (int i = 0; i < TAB_IDS.length; i++) {
                if (TAB_IDS[i] == v.getId()) {
                    showTab(i);
                }
            }
        });
        showTab(0);
    }

    public void showTab(int index) {
        // replace removes whatever fragment the container holds, so only one tab's fragment is
        // attached at a time.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, fragments[index]).commit();
        for (int i = 0; i < TAB_IDS.length; i++) {
            findViewById(TAB_IDS[i]).setSelected(i == index);
        }
    }
}
