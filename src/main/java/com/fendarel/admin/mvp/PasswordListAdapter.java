/*
 * Binds a list of credentials to RecyclerView rows and narrows it by brand through a Filter. The
 * adapter keeps two lists: allItems, the full list from the constructor, and items, the list now
 * shown. Filtering always scans allItems, and publishResults swaps the result into items. Because
 * of this, a new query never narrows a list that an earlier query already narrowed.
 */
package com.fendarel.admin.mvp;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.routersetup.routeradmin.routersetuppage.R;

import java.util.ArrayList;

/**
 * This shows one row per credential. The filter keeps the brands that contain the query.
 */
public class PasswordListAdapter extends RecyclerView.Adapter<PasswordListAdapter.ViewHolder> implements Filterable {

    private Context context;
    private ArrayList<Credential> allItems;
    /**
     * Starts as the same list object as allItems. Each filter result replaces it rather than
     * editing it, and getItemCount and onBindViewHolder read from it.
     */
    private ArrayList<Credential> items;

    /**
     * One filter serves every query, so results arrive in the order they were asked for.
     */
    private final Filter filter = new Filter() {

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // Case is ignored, and an empty query keeps every credential.
            String query = constraint == null ? "" : constraint.toString().toLowerCase();
            ArrayList<Credential> filtered = new ArrayList<>();
            for (Credential credential : allItems) {
                // Example: the query "AL" becomes "al", which keeps a brand "Alpha" and drops
                // "Beta". An empty query matches every brand, since every string contains "".
                if (credential.getBrand().toLowerCase().contains(query)) {
                    filtered.add(credential);
                }
            }
            FilterResults results = new FilterResults();
            results.values = filtered;
            results.count = filtered.size();
            return results;
        }

        @Override
        @SuppressWarnings("unchecked")
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Replacing the list and calling notifyDataSetChanged redraws every row. The cast
            // holds because performFiltering always stores an ArrayList of credentials in values.
            items = (ArrayList<Credential>) results.values;
            notifyDataSetChanged();
        }
    };

    public PasswordListAdapter(Context context, ArrayList<Credential> items) {
        this.context = context;
        // Both fields start as the caller's list object, so the full list and the shown list are
        // the same until the first filter result arrives.
        this.allItems = items;
        this.items = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With attachToRoot set to false, RecyclerView adds the row itself, while parent still
        // supplies the row's layout params.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_password, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Credential credential = items.get(position);
        holder.brand.setText(credential.getBrand());
        // The user name and password go in as format arguments, so the label text around them
        // lives in the string resources.
        holder.userName.setText(context.getString(R.string.item_user_name, credential.getUserName()));
        holder.password.setText(context.getString(R.string.item_password, credential.getPassword()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public Filter getFilter() {
        return filter;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView brand;
        TextView userName;
        TextView password;

        ViewHolder(View itemView) {
            super(itemView);
            brand = itemView.findViewById(R.id.tv_brand);
            userName = itemView.findViewById(R.id.tv_user_name);
            password = itemView.findViewById(R.id.tv_password);
        }
    }
}
