/*
 * Draws side navigation rows whose getMaxCount() is exactly zero as a text-only label, coloured by
 * selection state, and passes taps to its OnItemClickListener. Together with
 * MenuIconAdapterDelegate, which takes the rows above zero, it covers the positions after the
 * header at index 0.
 */
package com.my6.android.ui.home.sidenav;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.my6.android.R;
import com.my6.android.ui.home.sidenav.model.NavOptions;
import com.my6.android.ui.home.sidenav.model.SideNavBase;

import java.util.List;

/**
 * Adapter Delegate for the Side Navigation menu.
 * Displays list of options with only text.
 */
public class MenuTextAdapterDelegate extends com.hannesdorfmann.adapterdelegates2.AbsListItemAdapterDelegate<NavOptions, SideNavBase,MenuTextAdapterDelegate.IconItemViewHolder>
{
    private final LayoutInflater inflater;

    private final OnItemClickListener listener;

    private final Activity activity;

    public MenuTextAdapterDelegate(Activity activity, OnItemClickListener listener)
    {
        this.inflater = activity.getLayoutInflater();
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public IconItemViewHolder onCreateViewHolder(ViewGroup parent) { return createViewHolder(parent); }

    public IconItemViewHolder createViewHolder(ViewGroup parent)
    {
        return new IconItemViewHolder(inflater.inflate(R.layout.view_nav_item, parent, false));
    }

    /**
     * Checking position first keeps the cast off the header SideNavItem at index 0. The rows built
     * without an icon in SideNavAdapter are the ones expected to land here.
     */
    @Override
    protected boolean isForViewType(SideNavBase items, List<SideNavBase> list, int position)
    {
         // Display this cell in the other index position and if there is No MaxCount
        return (position > 0) && (((NavOptions) items).getMaxCount() == 0);
    }

    @Override
    protected void onBindViewHolder(NavOptions item, IconItemViewHolder holder)
    {
        // getMinCount() is used as a string resource id, which picks the setText overload that
        // looks up a resource.
        holder.name.setText(item.getMinCount());

        // bind color for text
        holder.name.setTextColor(android.support.v4.content.ContextCompat.getColor(activity, item.isSelected()?R.color.colorPrimary:R.color.secondaryTextLight));

        // The listener is replaced on each bind so that a recycled holder reports its current
        // item, and a null listener leaves taps ignored.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null)
            {
                listener.onItemClick(item);
            }
        });
    }

    public class IconItemViewHolder extends RecyclerView.ViewHolder
    {

        @BindView(R.id.name) TextView name;

        public IconItemViewHolder(View itemView)
        {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
