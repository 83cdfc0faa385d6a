// Stand-in for the Zoho accounts SDK's Room database (not served by any registry).
package com.zoho.accounts.externalportal.database;

import androidx.room.RoomDatabase;

public abstract class AppDatabase extends RoomDatabase {
    public abstract UserDao userDao();
    public abstract TokenDao tokenDao();
}
