/*
 * Shows products as tiles, each with a square thumbnail, a FOB text and an MOQ text. Tapping a
 * tile logs its position and then opens that product's detail screen. The list can be passed in at
 * construction or swapped later through setChosenList, which redraws every row. A null list counts
 * as empty.
 */
package com.prirerex.android.buyer.ui.main.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.prirerex.android.baselib.image.ImageLoader;
import com.prirerex.android.baselib.tcagent.TCAgentUtil;
import com.prirerex.android.baselib.util.DisplayUtil;
import com.prirerex.android.buyer.R;
import com.prirerex.android.buyer.entity.ProductEntity;
import com.prirerex.android.buyer.ui.product.activity.ProductDetailActivity;

import java.util.List;

public class ChoiceAdapter extends RecyclerView.Adapter<ChoiceAdapter.ViewHolder> {

    private List<ProductEntity> mChosenList;

    public ChoiceAdapter(List<ProductEntity> chosenList) {
        mChosenList = chosenList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_choice, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        // Tile size is the screen width minus two 12dp gaps, two more 12dp gaps and two 8dp gaps,
        // split by three. For a 1080px screen where 12dp is 36px and 8dp is 24px, this gives (1080
        // - 72 - 72 - 48) / 3 = 296px.
        float width = (DisplayUtil.getScreenWidth() - 2 * DisplayUtil.dpToPx(12) - 2 * DisplayUtil.dpToPx(12) - 2 * DisplayUtil.dpToPx(8)) / 3;
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) viewHolder.homeIvChoice.getLayoutParams();
        // Width and height get the same value, so the thumbnail is square. This runs once per
        // created holder, not on every bind.
        params.width = params.height = (int) width;
        viewHolder.homeIvChoice.setLayoutParams(params);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ProductEntity entity = mChosenList.get(position);


        ImageLoader.get().displayThumbnail(holder.homeIvChoice, entity.getImageURL());
        holder.homeTvChoicePieces.setText(TextUtils.isEmpty(entity.getFob()) ? "" : entity.getFob());
        holder.homeTvChoicePrice.setText(!TextUtils.isEmpty(entity.getMoq()) ?
                String.format("MOQ %s", entity.getMoq()) : "");

        // The lambda captures position and entity as they were at this bind. The analytics call
        // receives that position before the detail screen opens.
        holder.itemView.setOnClickListener(v -> {
            //埋点
            TCAgentUtil.analystChoice(position);
            ProductDetailActivity.start(v.getContext(), entity.getProductId());
        });

    }

    @Override
    public int getItemCount() {
        return mChosenList == null ? 0 : mChosenList.size();
    }

    /**
     * Keeps the given reference and redraws every row. Passing null leaves the list empty, because
     * getItemCount then returns 0.
     */
    public void setChosenList(List<ProductEntity> list) {
        mChosenList = list;
        notifyDataSetChanged();
    }

    /**
     * Caches the three child views once per inflated tile. itemView stores the same view that is
     * passed to the superclass.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView homeIvChoice;
        private TextView homeTvChoicePieces;
        private TextView homeTvChoicePrice;

        View itemView;

        public ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            homeIvChoice = (ImageView) itemView.findViewById(R.id.homeIvChoice);
            homeTvChoicePieces = (TextView) itemView.findViewById(R.id.homeTvChoicePieces);
            homeTvChoicePrice = (TextView) itemView.findViewById(R.id.homeTvChoicePrice);
        }
    }
}
