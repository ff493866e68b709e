/*
 * Click listener for a vote row that holds the bean, vote adapter, view holder and position
 * captured at bind time. On click it hands them, with the clicked view, to a
 * CommunityDynamicAdapter method, so that adapter's vote handling runs with the bound values.
 */
package com.valvirel.point.ui.community.adapter;

import android.view.View;

import com.valvirel.point.ui.community.bean.VoteBean;

public final class CommunityVoteClickListener implements View.OnClickListener {
    public final CommunityDynamicAdapter dynamicAdapter;
    public final VoteBean bean;
    public final CommunityVoteAdapter voteAdapter;
    public final CommunityDynamicAdapter.CommunityVoteViewHolder holder;
    /**
     * Position is fixed when the listener is built; if rows shift without a rebind, clicks still
     * report this value.
     */
    public final int position;

    public CommunityVoteClickListener(CommunityDynamicAdapter dynamicAdapter, VoteBean bean,
                               CommunityVoteAdapter voteAdapter, CommunityDynamicAdapter.CommunityVoteViewHolder holder,
                               int position) {
        this.dynamicAdapter = dynamicAdapter;
        this.bean = bean;
        this.voteAdapter = voteAdapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        dynamicAdapter.lambda$onBindViewHolder$4$CommunityDynamicAdapter(bean, voteAdapter, holder, position, v);
    }
}
