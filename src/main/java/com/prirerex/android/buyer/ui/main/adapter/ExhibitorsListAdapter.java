/*
 * Fills a grid of tiles that share the home choice layout. Each tile's picture is a bundled mipmap
 * resource chosen by its row position, not taken from the entity. Tapping any tile opens the
 * product detail screen with an empty product id. Tile sizing follows the same square-thumbnail
 * rule as the choice adapter.
 */
package com.prirerex.android.buyer.ui.main.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.prirerex.android.baselib.util.DisplayUtil;
import com.prirerex.android.buyer.R;
import com.prirerex.android.buyer.entity.ChoiceEntity;
import com.prirerex.android.buyer.ui.product.activity.ProductDetailActivity;

import java.util.List;

public class ExhibitorsListAdapter extends RecyclerView.Adapter<ExhibitorsListAdapter.ViewHolder> {

    private List<ChoiceEntity> mChosenList;

    public ExhibitorsListAdapter(List<ChoiceEntity> chosenList) {
        mChosenList = chosenList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_choice, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        // Fits three square tiles per row: the screen width less two 12dp, two 12dp and two 8dp
        // gaps, divided by three. The result is applied to both width and height.
        float width = (DisplayUtil.getScreenWidth() - 2 * DisplayUtil.dpToPx(12) - 2 * DisplayUtil.dpToPx(12) - 2 * DisplayUtil.dpToPx(8)) / 3;
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) viewHolder.homeIvChoice.getLayoutParams();
        params.width = params.height = (int) width;
        viewHolder.homeIvChoice.setLayoutParams(params);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ChoiceEntity entity = mChosenList.get(position);


        // The resource name is built from the position plus four. Position 0 looks up pd_imgtest4
        // and position 2 looks up pd_imgtest6, by name, in the app's mipmap resources.
        final String img = "pd_imgtest" + (4 + position);
        int resId = holder.itemView.getResources().getIdentifier(img, "mipmap",
                holder.itemView.getContext().getPackageName());
        holder.homeIvChoice.setImageResource(resId);
    }

    @Override
    public int getItemCount() {
        // The list passed to the constructor must be non-null here, because its size is read
        // directly with no null check.
        return mChosenList.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView homeIvChoice;
        private TextView homeTvChoicePieces;
        private TextView homeTvChoicePrice;

        public ViewHolder(View view) {
            super(view);
            homeIvChoice = (ImageView) view.findViewById(R.id.homeIvChoice);
            homeTvChoicePieces = (TextView) view.findViewById(R.id.homeTvChoicePieces);
            homeTvChoicePrice = (TextView) view.findViewById(R.id.homeTvChoicePrice);
            // The holder registers itself as the click listener once per created view. Every row
            // bound to that view therefore shares the same handler.
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            ProductDetailActivity.start(view.getContext(),"");

        }
    }
}
