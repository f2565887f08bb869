/*
 * Holds the side navigation list and sends each position to one of three delegates: header, icon
 * row or text row. The adapter passes itself to the menu delegates as their click listener. A tap
 * therefore comes back to onItemClick, which updates the single selected row and then calls the
 * outer listener set through setListener. Position 0 is a SideNavItem header whose title is set
 * later with setHeaderTitle, and the NavOptions rows follow it.
 */
package com.my6.android.ui.home.sidenav;

import android.app.Activity;

import com.hannesdorfmann.adapterdelegates2.ListDelegationAdapter;
import com.my6.android.R;
import com.my6.android.ui.home.sidenav.model.NavOptions;
import com.my6.android.ui.home.sidenav.model.SideNavBase;
import com.my6.android.ui.home.sidenav.model.SideNavItem;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Adapter for the Side Navigation menu.
 */
public class SideNavAdapter extends ListDelegationAdapter<List<SideNavBase>> implements OnItemClickListener
{
    /**
     * The outer listener is null until setListener runs, and onItemClick calls it without
     * checking.
     */
    private  OnItemClickListener listener;

    /**
     * This tracks the row drawn as selected. It starts on the first option, and onItemClick moves
     * it.
     */
    private NavOptions selectedItem;

    @Inject
    public SideNavAdapter(Activity activity, Picasso picasso)
    {

        // Add Delegate for header
        // Add Delegate for Menu items with maxCount greater than zero which will show icons.
        // Add Delegate for Menu items with maxCount equal to zero which will only display the text.
        delegatesManager.addDelegate(new HeaderAdapterDelegate(activity, picasso))
                .addDelegate(new MenuIconAdapterDelegate(activity, this))
                .addDelegate(new MenuTextAdapterDelegate(activity, this));

        // Index 0 must stay the SideNavItem header, because setHeaderTitle casts get(0) and the
        // menu delegates treat only positions above 0 as NavOptions.
        List<SideNavBase> items = new ArrayList<>();

        // Add empty header object; its title is set later through setHeaderTitle.
        items.add(new SideNavItem(""));

        // Add Options
        selectedItem = new NavOptions.Builder()
                .title(R.string.nav_find_a_room)
                .icon(R.drawable.ic_findaroom).build();
        // The first option is marked selected before the list is shown, so the opening draw
        // highlights it.
        selectedItem.setSelected(true);
        items.add(selectedItem);
        items.add(new NavOptions.Builder()
                .title(R.string.nav_reservations)
                .icon(R.drawable.ic_reservations).build());
        items.add(new NavOptions.Builder()
                .title(R.string.nav_settings)
                .icon(R.drawable.ic_setting).build());
        items.add(new NavOptions.Builder()
                .title(R.string.nav_share)
                .icon(R.drawable.ic_share).build());
        items.add(new NavOptions.Builder()
                .title(R.string.nav_contact)
                .icon(R.drawable.ic_nav_call)
                .enabled(true)
                .visible(false).build());
        items.add(new NavOptions.Builder()
                .title(R.string.nav_about_my6)
                .visible(true).build());
        items.add(new NavOptions.Builder()
                .title(R.string.nav_more_info)
                .visible(true).build());
        items.add(new NavOptions.Builder()
                .title(R.string.nav_terms_and_conditions)
                .visible(true).build());
        items.add(new NavOptions.Builder()
                .title(R.string.nav_privacy_policy)
                .visible(true).build());
        items.add(new NavOptions.Builder()
                .title(R.string.nav_help_feedback)
                .visible(false).build());
        setItems(items);
        // The list is set inside the constructor, so the adapter already holds items before any
        // RecyclerView attaches.
        notifyDataSetChanged();
    }


    @Override
    public void onItemClick(NavOptions item)
    {
        // The share row goes straight to the outer listener and leaves the current selection and
        // highlight unchanged.
        if (item != null && item.getMinCount() == R.string.nav_share)
        {
            listener.onItemClick(item);
        } else {
            if (selectedItem != null)
            {
                // The previous row is always deselected, but only a row whose isVisible() is true
                // becomes the new selection. For example, tapping the contact row, built with
                // visible(false), clears the highlight on "find a room" and highlights nothing,
                // while selectedItem still refers to the old row.
                selectedItem.setSelected(false);
            }
            if(item.isVisible())
            {
                selectedItem = item;
                selectedItem.setSelected(true);
            }
            // A full refresh redraws both the old and the new selected rows with their new
            // colours.
            notifyDataSetChanged();
            listener.onItemClick(item);
        }
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * This relies on index 0 being the SideNavItem added in the constructor. Only that row is
     * rebound, so the header delegate shows or hides the title again based on the new label.
     */
    public void setHeaderTitle(String title){
        ((SideNavItem)getItems().get(0)).setLabel(title);
        notifyItemChanged(0);
    }
}
