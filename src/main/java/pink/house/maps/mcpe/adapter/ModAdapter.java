/*
 * Shows mods in a RecyclerView; each row has a Glide-loaded thumbnail, a title and a like icon.
 * The constructor copies the list once from DataPreferences, and every bind reads it by position.
 * Tapping a row sends the mod's id, kept as the row's tag, to the listener. Tapping the like icon
 * toggles that id in BestPreferences, redraws the icon and rebinds all rows. Subclasses may
 * replace mDatums after super() returns, as BestModAdapter does.
 */
package pink.house.maps.mcpe.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import pink.house.maps.mcpe.R;
import pink.house.maps.mcpe.databinding.ItemModBinding;
import pink.house.maps.mcpe.model.Mod;
import pink.house.maps.mcpe.preferences.BestPreferences;
import pink.house.maps.mcpe.preferences.DataPreferences;

public class ModAdapter extends RecyclerView.Adapter<ModAdapter.ModViewHolder> implements View.OnClickListener {

    /**
     * Protected so a subclass can put in its own list. getItemCount and onBindViewHolder both read
     * this field, so it must never be null.
     */
    protected List<Mod> mDatums;
    private Activity mContext;
    private RecyclerView mRecyclerView;
    private OnItemSelectedListener mOnItemSelectedListener;

    public ModAdapter(Activity context, RecyclerView recyclerView, OnItemSelectedListener onItemSelectedListener) {
        mContext = context;
        mRecyclerView = recyclerView;
        mOnItemSelectedListener = onItemSelectedListener;
        // A new ArrayList holding the same Mod objects, so changes to this list leave the list
        // held by the preferences alone.
        mDatums = new ArrayList<>(DataPreferences.getData(mContext).getData());
    }

    @Override
    public ModViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_mod, parent, false);
        return new ModViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ModViewHolder holder, int position) {
        int margin = mContext.getResources().getDimensionPixelSize(R.dimen.item_mod_margin);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) holder.item.ll.getLayoutParams();
        // Only the first row (two columns) gets a top margin
        if(position == 0 || position == 1) {
            layoutParams.topMargin = margin;
        } else {
            // Rows are recycled, so the margin must be reset here. Otherwise a holder that once
            // showed position 0 or 1 would keep its top margin further down the list.
            layoutParams.topMargin = 0;
        }

        Mod mod = mDatums.get(position);
        Glide.with(mContext)
                .load(mod.getThumbnail().getUrl())
                .into(holder.item.image);

        holder.item.name.setText(mod.getTitle());

        // The mod id is stored as an Integer tag, and onClick casts it back to find which row was
        // tapped.
        holder.item.ll.setTag(mod.getId());
        // One listener, the adapter itself, serves every row; only the tag tells rows apart.
        holder.item.ll.setOnClickListener(this);

        // Sets the icon from stored state on every bind, since a recycled holder may still show
        // another mod's icon.
        initBestView(holder.item.like, mod.getId());

        // The lambda captures this row's mod, so the toggle acts on the right id even after the
        // holder is reused.
        holder.item.like.setOnClickListener(v -> changeBest(v, mod.getId()));
    }

    private void changeBest(View v, int id) {
        // The int id becomes the string key BestPreferences uses, the same form isBest reads; for
        // example, id 42 gives "42".
        BestPreferences.changeBest(mContext, id + "");

        ImageView imageView = (ImageView) v;
        initBestView(imageView, id);
        // Rebinds every row, so each like icon is redrawn from stored state.
        notifyDataSetChanged();
    }

    private void initBestView(ImageView imageView, int id) {
        // The filled icon means the id is stored as best; the outline icon means it is not.
        if (BestPreferences.isBest(mContext, id + "")) {
            imageView.setImageResource(R.mipmap.ic_like_fill);
        } else {
            imageView.setImageResource(R.mipmap.ic_like);
        }
    }

    @Override
    public int getItemCount() {
        return mDatums.size();
    }

    @Override
    public void onClick(View view) {
        int id = (Integer) view.getTag();
        // With no listener, row taps are ignored.
        if (mOnItemSelectedListener != null){
            mOnItemSelectedListener.onItemSelected(id);
        }
    }

    /**
     * Binds the item_mod views once per inflated row. onBindViewHolder then reaches image, name,
     * like and ll through item.
     */
    public class ModViewHolder extends RecyclerView.ViewHolder {
        public ItemModBinding item;

        public ModViewHolder(View v) {
            super(v);
            item = ItemModBinding.bind(v);
        }
    }

    public interface OnItemSelectedListener {
        void onItemSelected(int id);
    }
}
