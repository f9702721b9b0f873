/*
 * Fills each item_home_video row with the category text and the cover url, which is handed to
 * FrescoImageView.
 */
package com.telnenia.live.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hn.library.view.FrescoImageView;
import com.telnenia.live.R;
import com.telnenia.live.model.HnHomeFoundModel;

/**
 * A home feed item: the video's cover and its category name.
 */
public class HnHomeVideosAdapter extends BaseQuickAdapter<HnHomeFoundModel.DEntity, BaseViewHolder> {
    public HnHomeVideosAdapter() {
        super(R.layout.item_home_video);
    }

    @Override
    protected void convert(BaseViewHolder helper, HnHomeFoundModel.DEntity item) {
        // Setting a new cover url also resets the view's tag, so a picture still loading for the
        // row's earlier item is dropped when it arrives.
        helper.setText(R.id.tv_category, item.getCategory_name());
        ((FrescoImageView) helper.getView(R.id.fiv_cover)).setImageURI(item.getCover_url());
    }
}
