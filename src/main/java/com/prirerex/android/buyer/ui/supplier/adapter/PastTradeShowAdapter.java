/*
 * Binds each past trade show into a card with a title shown only on the first card, a nested
 * key/value table and one media block chosen by showType. The table reuses ItemAdapter, with a
 * fresh adapter built on each bind from whichever of name, country and duration have text. Media
 * taps open PlayVideoActivity for .mp4 entries, or add a ProductPhotosFragment gallery over the
 * hosting activity's content view. Views are recycled, so each showType case from 0 to 3 sets all
 * four media visibilities itself rather than relying on state left by an earlier item.
 */
package com.prirerex.android.buyer.ui.supplier.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prirerex.android.baselib.image.ImageLoader;
import com.prirerex.android.buyer.R;
import com.prirerex.android.buyer.entity.AttendedBean;
import com.prirerex.android.buyer.response.SupplierTradeShowResp;
import com.prirerex.android.buyer.ui.product.fragment.ProductPhotosFragment;
import com.prirerex.android.buyer.ui.supplier.activity.PlayVideoActivity;
import com.prirerex.android.buyer.ui.supplier.activity.SupplierDetailActivity;
import com.prirerex.android.buyer.util.MyDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.salient.artplayer.VideoView;

/**
 * Binds past trade shows. getContext() must be a SupplierDetailActivity, because the click handlers
 * cast to it.
 */
public class PastTradeShowAdapter extends BaseQuickAdapter<SupplierTradeShowResp.PastCSFListBean, BaseViewHolder> {

    private VideoView videoView;

    public PastTradeShowAdapter() {
        super(R.layout.item_attended_trade_show_list);
    }

    public VideoView getVideoView() {
        return videoView;
    }

    @Override
    protected void convert(BaseViewHolder helper, SupplierTradeShowResp.PastCSFListBean item) {
        // The section title is visible only on the first card; setGone(id, true) hides it on every
        // other card.
        helper.setGone(R.id.tvTitle, !(helper.getAdapterPosition() == 0));
        // The nested table is built only when at least one of the three fields has text. Otherwise
        // its adapter is cleared so that a recycled card shows no rows from a previous item.
        if (!TextUtils.isEmpty(item.getTradeshowName()) || !TextUtils.isEmpty(item.getCountry()) || !TextUtils.isEmpty(item.getTradeshowDuration())) {
            RecyclerView attendedTradeShowsRLV = helper.getView(R.id.attendedTradeShowsRLV);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(helper.itemView.getContext());
            attendedTradeShowsRLV.setLayoutManager(linearLayoutManager);
            attendedTradeShowsRLV.setNestedScrollingEnabled(false);
            attendedTradeShowsRLV.setHasFixedSize(true);
            // A new ItemAdapter on each bind keeps rows from the previously bound item out of this
            // card.
            ItemAdapter attendedTradeShowsAdapter = new ItemAdapter();
            attendedTradeShowsRLV.setAdapter(attendedTradeShowsAdapter);
            List<AttendedBean> attendedBeans = new ArrayList<>();
            if (!TextUtils.isEmpty(item.getTradeshowName())) {
                AttendedBean attendedBean = new AttendedBean();
                // The keys carry an embedded newline so the label wraps onto two lines.
                attendedBean.setKey("Trade\nShow:");
                attendedBean.setValue(item.getTradeshowName());
                attendedBeans.add(attendedBean);
            }
            if (!TextUtils.isEmpty(item.getCountry())) {
                AttendedBean attendedBean = new AttendedBean();
                attendedBean.setKey("Location/\nVenue:");
                attendedBean.setValue(item.getCountry());
                attendedBeans.add(attendedBean);
            }
            if (!TextUtils.isEmpty(item.getTradeshowDuration())) {
                AttendedBean attendedBean = new AttendedBean();
                attendedBean.setKey("Show Date:");
                attendedBean.setValue(item.getTradeshowDuration());
                attendedBeans.add(attendedBean);
            }
            attendedTradeShowsAdapter.setNewData(attendedBeans);
        } else {
            ((RecyclerView) helper.getView(R.id.attendedTradeShowsRLV)).setAdapter(null);
        }
        // showType picks the media block: 0 none, 1 a scrolling list of images and videos, 2 a
        // video cover, 3 the first image. setGone(id, false) makes a view visible. Any other value
        // changes no visibility.
        switch (item.getShowType()) {
            case 0:
                helper.setGone(R.id.viewShowFrameLayout, true);
                helper.setGone(R.id.viewShowImg, true);
                helper.setGone(R.id.viewShowVideoView, true);
                helper.setGone(R.id.viewShowImgRecyclerView, true);//图片滚动View
                break;
            case 1://图片 + 视频
                helper.setGone(R.id.viewShowFrameLayout, false);
                helper.setGone(R.id.viewShowImg, true);
                helper.setGone(R.id.viewShowVideoView, true);
                helper.setGone(R.id.viewShowImgRecyclerView, false);//图片滚动View
                RecyclerView viewShowImgRecyclerView = helper.getView(R.id.viewShowImgRecyclerView);
                viewShowImgRecyclerView.setHasFixedSize(true);
                viewShowImgRecyclerView.setNestedScrollingEnabled(false);
                LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
                viewShowImgRecyclerView.setLayoutManager(layoutManager);
                MyDividerItemDecoration myDividerItemDecoration = new MyDividerItemDecoration(getContext(), DividerItemDecoration.HORIZONTAL);
                myDividerItemDecoration.setDrawable(getContext().getDrawable(R.drawable.divider_item_drawble_8));
                // The guard stops a recycled list from stacking one more divider on every bind.
                if (viewShowImgRecyclerView.getItemDecorationCount() == 0) {
                    viewShowImgRecyclerView.addItemDecoration(myDividerItemDecoration);
                }
                // Receives the video cover, while the rows themselves come from
                // getShowImageUrlList further down.
                TradeShowImgAdapter tradeShowImgAdapter = new TradeShowImgAdapter(item.getVideoPic());
                viewShowImgRecyclerView.setAdapter(tradeShowImgAdapter);
                tradeShowImgAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // The position indexes the list set below, and entries ending in .mp4 play
                        // in PlayVideoActivity.
                        String data = tradeShowImgAdapter.getData().get(position);
                        // The gallery receives only the image list, so the tapped position is
                        // shifted back by the number of videos. With 2 videos, tapping position 3
                        // opens image 1, which matches only when the shown list puts every video
                        // before the images. The fragment is added over android.R.id.content with
                        // a back-stack entry so that Back removes it.
                        if (data.endsWith(".mp4")) {
                            PlayVideoActivity.onStart(((SupplierDetailActivity) getContext()), data);
                        } else {
                            ((SupplierDetailActivity) getContext()).getSupportFragmentManager().beginTransaction()
                                    .add(android.R.id.content, ProductPhotosFragment.Companion.newInstance((ArrayList<String>) item.getImageUrlList(), item.getVideoUrlList() != null ? position - item.getVideoUrlList().size() : position))
                                    .addToBackStack("productPhotoFragment")
                                    .commitAllowingStateLoss();
                        }
                    }
                });
                // The data is set after the listener is attached, and the listener's positions
                // index into this list.
                tradeShowImgAdapter.setNewData(item.getShowImageUrlList());
                break;


            case 2://视频
                helper.setGone(R.id.viewShowFrameLayout, false);
                helper.setGone(R.id.viewShowVideoView, false);
                helper.setGone(R.id.viewShowImg, false);
                helper.setGone(R.id.viewShowImgRecyclerView, true);//图片滚动View
                // Tapping the cover plays the show's video URL, not the cover image.
                helper.getView(R.id.viewShowImg).setOnClickListener(v -> {
                    PlayVideoActivity.onStart(((SupplierDetailActivity) getContext()), item.getVideoUrl());
                });
                // Loads the cover from getVideoPic, with home_top_banner as both placeholder and
                // error image.
                ImageLoader.get().display((ImageView) helper.getView(R.id.viewShowImg), item.getVideoPic(), R.mipmap.home_top_banner, R.mipmap.home_top_banner);
                break;


            case 3://图片
                helper.setGone(R.id.viewShowFrameLayout, false);
                helper.setGone(R.id.viewShowImg, false);
                helper.setGone(R.id.viewShowVideoView, true);
                helper.setGone(R.id.viewShowImgRecyclerView, true);//图片滚动View
                // Clears any play listener that a recycled card may still hold from case 2.
                helper.getView(R.id.viewShowImg).setOnClickListener(null);
                // Shows the first image in the list, or passes an empty URL when the list is null
                // or empty.
                ImageLoader.get().display((ImageView) helper.getView(R.id.viewShowImg), item.getImageUrlList() != null && item.getImageUrlList().size() > 0 ? item.getImageUrlList().get(0) : "", R.mipmap.home_top_banner, R.mipmap.home_top_banner);
                break;
        }
    }
}
