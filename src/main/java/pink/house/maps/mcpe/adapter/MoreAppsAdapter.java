/*
 * Shows a list of other apps, drawn from the config in DataPreferences, as rows with a
 * Glide-loaded icon. Each row stores the app's bundle string as its tag. Tapping a row sends that
 * string to the listener, which decides what to do with it. The adapter keeps the list the config
 * returns rather than a copy and reads it by position.
 */
package pink.house.maps.mcpe.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import pink.house.maps.mcpe.R;
import pink.house.maps.mcpe.databinding.ItemMoreAppBinding;
import pink.house.maps.mcpe.model.MoreApp;
import pink.house.maps.mcpe.preferences.DataPreferences;

public class MoreAppsAdapter extends RecyclerView.Adapter<MoreAppsAdapter.MoreViewHolder> implements View.OnClickListener {

    private List<MoreApp> mMoreApps;
    private Activity mContext;
    private RecyclerView mRecyclerView;
    private OnItemSelectedListener mOnItemSelectedListener;

    public MoreAppsAdapter(Activity context, RecyclerView recyclerView, OnItemSelectedListener onItemSelectedListener) {
        mContext = context;
        mRecyclerView = recyclerView;
        mOnItemSelectedListener = onItemSelectedListener;
        // Not copied: size and items follow that list object at the moment RecyclerView asks for
        // them.
        mMoreApps = DataPreferences.getData(context).getConfig().getMoreApps();
    }

    @Override
    public MoreViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_more_app, parent, false);
        return new MoreViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MoreViewHolder holder, int position) {
        MoreApp moreApp = mMoreApps.get(position);
        // The icon value goes straight to Glide, so it must be something Glide can load, such as a
        // URL.
        Glide.with(mContext).load(moreApp.getIcon()).into(holder.item.image);
        // The bundle string is stored as the row's tag; onClick casts it back to String.
        holder.item.ll.setTag(moreApp.getBundle());
        holder.item.ll.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        return mMoreApps.size();
    }

    @Override
    public void onClick(View view) {
        String bundle = (String) view.getTag();
        // With no listener, taps do nothing.
        if (mOnItemSelectedListener != null){
            mOnItemSelectedListener.onItemSelected(bundle);
        }
    }

    /**
     * Binds the item_more_app views once per inflated row; item exposes image and ll to
     * onBindViewHolder.
     */
    public class MoreViewHolder extends RecyclerView.ViewHolder {
        public ItemMoreAppBinding item;

        public MoreViewHolder(View v) {
            super(v);
            item = ItemMoreAppBinding.bind(v);
        }
    }

    public interface OnItemSelectedListener {
        void onItemSelected(String bundle);
    }
}
