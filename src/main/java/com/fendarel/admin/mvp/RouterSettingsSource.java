package com.fendarel.admin.mvp;

import android.content.Context;

import com.fendarel.admin.common.util.Logger;
import com.fendarel.admin.provider.ListProvider;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

/**
 * This reads the default logins from the app's assets, one "brand,user name,password" line each.
 */
public class RouterSettingsSource implements ListProvider {

    private static final String FILE_NAME = "routers.csv";

    private Context context;

    public RouterSettingsSource(Context context) {
        this.context = context;
    }

    @Override
    public ArrayList<Credential> getItems() {
        ArrayList<Credential> items = new ArrayList<>();
        // The asset is read as UTF-8. The try closes it even when reading throws.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(FILE_NAME), "UTF-8"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // The limit keeps an empty password as an empty last field.
                String[] fields = line.split(",", -1);
                // Fields are taken by position: brand, user name, password. Anything after the
                // third is dropped.
                items.add(new Credential(fields[0], fields[1], fields[2]));
            }
        } catch (IOException e) {
            // On a read error the lines read so far are still returned, so the list may be partial
            // or empty.
            Logger.errorWithThrowable("could not read " + FILE_NAME, e);
        }
        return items;
    }
}
