/*
 * Owns a single Room database of users and OAuth tokens and exposes thin wrappers over its user
 * and token DAOs. getInstance builds the database once and registers three schema migrations: 1 to
 * 2, 2 to 3 and 3 to 4. A version gap with no migration makes Room drop and recreate the tables.
 * mDb is set only by createDb through getInstance, and every instance method reads it. Users and
 * tokens are keyed by portal ID and ZUID, and TEMP_ZUID fills in wherever no real ZUID is known.
 */
package com.zoho.accounts.externalportal;

import android.content.Context;

import androidx.room.Room;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.zoho.accounts.externalportal.database.AppDatabase;
import com.zoho.accounts.externalportal.database.TokenTable;
import com.zoho.accounts.externalportal.database.User;
import com.zoho.accounts.externalportal.database.UserData;
import com.zoho.accounts.externalportal.database.UserWithToken;
import com.zoho.accounts.externalportal.prefutil.NewSharedPref;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeSet;

public class DBHelper {

    private static final String DB_NAME = "iam-client-portal-oauthlib.db";
    private static AppDatabase mDb;
    private static DBHelper sInstance;
    private static final Object LOCK = new Object();
    /**
     * This is the column default for ZUID in the migrations, and migrationPrefToDb writes the same
     * literal.
     */
    static final String TEMP_ZUID = "zohouserZuid";

    /**
     * Rebuilds USER and IAMOAuthTokens by copying into a new table, dropping the old one and
     * renaming. The new foreign keys have none of the ON UPDATE or ON DELETE CASCADE clauses that
     * version 2 declared. Each SELECT * copies by position, so the new column order must match the
     * old one.
     */
    private static final Migration MIGRATION_2_TO_3 = new Migration(2, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Foreign keys stay off during the rebuild so that dropping and renaming USER does not
            // fail on, or cascade into, the token table that references it. They are turned back
            // on at the end.
            database.execSQL("PRAGMA foreign_keys=OFF");

            //user update to deal with primary key change
            //Create new USER table
            database.execSQL("CREATE TABLE `USER_new` (`ZUID` TEXT NOT NULL DEFAULT '" + TEMP_ZUID + "', `portalId` TEXT NOT NULL, `EMAIL` TEXT, `DISPLAYNAME` TEXT, `FIRSTNAME` TEXT, `LASTNAME` TEXT, `CLIENT_SECRET` TEXT, PRIMARY KEY(`ZUID`,`portalId`), FOREIGN KEY(`portalId`) REFERENCES `PORTAL`(`portalId`))");
            //Move data from previous to new table
            database.execSQL("INSERT INTO `USER_new` SELECT * FROM `USER`");
            //Remove previous table
            database.execSQL("DROP TABLE `USER`");
            //rename USER_new to USER
            database.execSQL("ALTER TABLE `USER_new` RENAME TO `USER`");
            //create index in new table
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_USER_portalId_ZUID` ON `USER` (`portalId`, `ZUID`)");


            //IAMOAuthTokens update to deal with primary key change
            //Create new IAMOAuthTokens table
            database.execSQL("CREATE TABLE `IAMOAuthTokens_new` (`ZUID` TEXT NOT NULL, `portalId` TEXT NOT NULL, `token` TEXT NOT NULL, `refreshToken` TEXT NOT NULL, `scopes` TEXT, `expiry` INTEGER NOT NULL, `enhancedVersion` INTEGER NOT NULL, `tokenType` TEXT, PRIMARY KEY(`ZUID`, `refreshToken`, `portalId`), FOREIGN KEY(`ZUID`,`portalId`) REFERENCES `USER`(`ZUID`,`portalId`))");
            //Move data from previous to new table
            database.execSQL("INSERT INTO `IAMOAuthTokens_new` SELECT * FROM `IAMOAuthTokens`");
            //Remove old IAMOAuthTokens table
            database.execSQL("DROP TABLE `IAMOAuthTokens`");
            //rename IAMOAuthTokens_new to IAMOAuthTokens
            database.execSQL("ALTER TABLE `IAMOAuthTokens_new` RENAME TO `IAMOAuthTokens`");

            database.execSQL("PRAGMA foreign_keys=ON");
        }
    };

    /**
     * USER_new lists CLIENT_ID last, which is where ALTER TABLE ADD COLUMN appended it, so SELECT
     * * copies every column into the right place.
     */
    private static final Migration MIGRATION_3_TO_4 = new Migration(3, 4) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            //adding CLIENT_ID to USER table from PORTAL table
            database.execSQL("ALTER TABLE USER ADD COLUMN CLIENT_ID TEXT");
            // The correlated subquery gives each user its portal's clientId, or NULL when no
            // PORTAL row matches. It has to run before PORTAL is dropped on the next statement.
            database.execSQL("UPDATE USER SET CLIENT_ID = ( SELECT clientId FROM PORTAL WHERE PORTAL.portalId = USER.portalId)");
            //deleting PORTAL table
            database.execSQL("DROP TABLE PORTAL");

            //USER update to drop the foreign key on PORTAL
            //create USER_new table
            database.execSQL("CREATE TABLE `USER_new` (`ZUID` TEXT NOT NULL DEFAULT '" + TEMP_ZUID + "', `portalId` TEXT NOT NULL, `EMAIL` TEXT, `DISPLAYNAME` TEXT, `FIRSTNAME` TEXT, `LASTNAME` TEXT, `CLIENT_SECRET` TEXT, `CLIENT_ID` TEXT, PRIMARY KEY(`ZUID`,`portalId`))");
            //Move data from previous to new table
            database.execSQL("INSERT INTO `USER_new` SELECT * FROM `USER`");
            //Remove previous table
            database.execSQL("DROP TABLE `USER`");
            //rename USER_new to USER
            database.execSQL("ALTER TABLE `USER_new` RENAME TO `USER`");
            //create index in new table
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_USER_portalId_ZUID` ON `USER` (`portalId`, `ZUID`)");
        }
    };

    /**
     * Creation is double-checked inside a synchronized method, so the database is built once. Only
     * the first caller's context is used.
     */
    public static synchronized DBHelper getInstance(Context context) {
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    createDb(context);
                    sInstance = new DBHelper();
                }
            }
        }
        return sInstance;
    }

    private static void createDb(final Context context) {
        // allowMainThreadQueries lets DAO calls run on the UI thread, and the migrations are
        // listed in version order.
        mDb = Room.databaseBuilder(
                context.getApplicationContext(),
                AppDatabase.class, DB_NAME).allowMainThreadQueries().fallbackToDestructiveMigration().addMigrations(migration1To2(context), MIGRATION_2_TO_3, MIGRATION_3_TO_4).build();
    }

    /**
     * This migration is built per call because it needs a Context to set a shared-preference flag
     * after it runs.
     */
    private static Migration migration1To2(Context context) {
        return new Migration(1, 2) {
            @Override
            public void migrate(SupportSQLiteDatabase database) {
                // The old APPUSER table had no ZUID, so every copied user gets TEMP_ZUID from the
                // column default.
                database.execSQL("CREATE TABLE `USER` (`ZUID` TEXT NOT NULL DEFAULT '" + TEMP_ZUID + "', " +
                        "`portalId` TEXT  NOT NULL, " +
                        "`EMAIL` TEXT, " +
                        "`DISPLAYNAME` TEXT,  " +
                        "`FIRSTNAME` TEXT, " +
                        "`LASTNAME` TEXT," +
                        "`CLIENT_SECRET` TEXT,  " +
                        "PRIMARY KEY(`ZUID`,`portalId`)," +
                        "FOREIGN KEY(`portalId`) REFERENCES `PORTAL`(`portalId`) ON UPDATE CASCADE ON DELETE CASCADE)");

                database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_USER_portalId_ZUID` ON `USER` (`portalId`, `ZUID`)");
                // Only the secret and portal ID are copied, so the email and name columns start as
                // NULL.
                database.execSQL("INSERT INTO `USER` " +
                        "(`CLIENT_SECRET`, " +
                        "`portalId`) SELECT " +
                        "`clientSecret`, " +
                        "`portalId` FROM `APPUSER`;");

                database.execSQL("CREATE TABLE IF NOT EXISTS `PORTAL` (`portalId` TEXT NOT NULL, `clientId` TEXT, PRIMARY KEY(`portalId`)) ");
                database.execSQL("INSERT INTO `PORTAL` " +
                        "(`portalId`, " +
                        "`clientId`) SELECT " +
                        "`portalId`, " +
                        "`clientId` FROM `APPUSER`;");
                database.execSQL("DROP TABLE APPUSER;");
                // Existing tokens get the same placeholder ZUID, so they line up with the new USER
                // rows for the composite foreign key.
                database.execSQL("ALTER TABLE `IAMOAuthTokens` ADD COLUMN `ZUID` TEXT NOT NULL DEFAULT '" + TEMP_ZUID + "'");

                database.execSQL("CREATE TABLE IF NOT EXISTS `IAMOAuthTokens2` (`ZUID` TEXT NOT NULL," +
                        "`portalId` TEXT NOT NULL, " +
                        "`token` TEXT NOT NULL, " +
                        "`refreshToken` TEXT NOT NULL, " +
                        "`scopes` TEXT, " +
                        "`expiry` INTEGER NOT NULL, " +
                        "`enhancedVersion` INTEGER NOT NULL, " +
                        "`tokenType` TEXT, " +
                        "PRIMARY KEY(`ZUID`,`refreshToken`,`portalId`), FOREIGN KEY(`ZUID`,`portalId`) REFERENCES `USER`(`ZUID`,`portalId`) ON UPDATE CASCADE ON DELETE CASCADE)");

                // Only the single token with the latest expiry survives. For example, rows with
                // expiries 100, 300 and 200 leave just the 300 row.
                database.execSQL("INSERT INTO `IAMOAuthTokens2`" +
                        "(ZUID, " +
                        "portalId, " +
                        "token, " +
                        "refreshToken," +
                        "scopes, " +
                        "expiry, " +
                        "enhancedVersion," +
                        "tokenType) SELECT " +
                        "ZUID, " +
                        "portalId, " +
                        "token, " +
                        "refreshToken," +
                        "scopes, " +
                        "expiry, " +
                        "enhancedVersion," +
                        "tokenType FROM IAMOAuthTokens order by expiry Desc limit 1");
                database.execSQL("DROP TABLE IAMOAuthTokens;");
                database.execSQL("ALTER TABLE IAMOAuthTokens2 RENAME TO IAMOAuthTokens;");
                // The flag is set only after every statement above has succeeded.
                new NewSharedPref(context).setBooleanIntoStoredPref("migration_3_4", true);
            }
        };
    }


    /**
     * Inserts a user with the placeholder ZUID and the SDK's portal ID, client ID and secret. It
     * then parses the token JSON stored under "com.zoho.accounts.data." plus the portal ID and
     * inserts that token. On success it sets migration_finished to true and returns the user. Any
     * exception sets the flag to false and returns null, even if the user row was already
     * inserted.
     */
    User migrationPrefToDb(Context context, IAMClientSDK mInstance) {
        try {
            User appUser = new User();
            appUser.ZUID = "zohouserZuid";
            appUser.portalId = mInstance.getPortalID();
            appUser.setClientSecret(mInstance.getClientSecret());
            appUser.clientId = mInstance.getClientID();
            mDb.userDao().insert(appUser);

            String data = new NewSharedPref(context).getFromStoredPref("com.zoho.accounts.data." + mInstance.getPortalID(), null);
            IAMOAuth2Token iamoAuth2Token = new IAMOAuth2Token(data);
            TokenTable tokenTable = new TokenTable();
            // getAuthToken returns null once the stored expiry has passed.
            tokenTable.token = iamoAuth2Token.getAuthToken();
            tokenTable.ZUID = "zohouserZuid";
            tokenTable.refreshToken = iamoAuth2Token.getRefreshToken();
            tokenTable.scopes = iamoAuth2Token.getScopes();
            tokenTable.expiry = iamoAuth2Token.getValidUpto();
            tokenTable.portalId = mInstance.getPortalID();
            tokenTable.tokenType = iamoAuth2Token.getType();
            mDb.tokenDao().insert(tokenTable);
            new NewSharedPref(context).setBooleanIntoStoredPref("migration_finished", true);
            return appUser;
        } catch (Exception e) {
            new NewSharedPref(context).setBooleanIntoStoredPref("migration_finished", false);
            return null;
        }
    }

    /**
     * Portal IDs come from the token table, so a portal with no token row is not listed.
     */
    List<String> getAllPortal() {
        return mDb.tokenDao().getAllUniquePortalIds();
    }

    void addUser(User user) {
        mDb.userDao().insert(user);
    }

    User getUser(String portalId, String zuId) {
        return mDb.userDao().getUser(portalId, zuId);
    }

    User getUser(String portalId) {
        return mDb.userDao().getUser(portalId);
    }

    UserWithToken getUserWithToken(String portalId, String zuId) {
        return mDb.userDao().getUserWithToken(portalId, zuId);
    }

    void deleteUser(final String portalId, final String zuid) {
        // Tokens are deleted before the user, so no token row is left pointing at a removed user.
        DBHelper.this.deleteTokens(portalId, zuid);
        mDb.userDao().delete(portalId, zuid);
    }

    void deleteUser(final String zuid) {
        // Removes the tokens and users for this ZUID across every portal.
        mDb.tokenDao().deleteForZuid(zuid);
        mDb.userDao().delete(zuid);
    }

    List<UserData> getAllUsers() {
        ArrayList<UserData> userDatas = new ArrayList<>();
        // Each row keeps only the ZUID, email and names, and the portal ID and secrets are
        // dropped.
        assignUsersFromDB(userDatas, mDb.userDao().getAll());
        return userDatas;
    }

    List<User> getAllUsersList() {
        return mDb.userDao().getAll();
    }

    List<User> getAllUsersForThisPortal(String portalId) {
        return mDb.userDao().getUsersForThisPortal(portalId);
    }

    private UserData getUserFromDB(User user) {
        return new UserData(
                user.ZUID,
                user.email,
                user.displayName,
                user.firstName,
                user.lastName
        );
    }

    TokenTable getToken(String portalId) {
        return mDb.tokenDao().get(portalId);
    }

    void addToken(TokenTable token) {
        mDb.tokenDao().insert(token);
    }

    void updateToken(final String portalId, final String ZUID, final String scopes, final String token, final long expiry) {
        // Unlike the four-argument updateToken, this matches on the ZUID as well as the portal.
        mDb.tokenDao().updateWithZuid(portalId, ZUID, scopes, token, expiry);
    }

    void deleteToken(TokenTable token) {
        mDb.tokenDao().delete(token);
    }

    void deleteTokens(String portalId, String zuId) {
        mDb.tokenDao().delete(portalId, zuId);
    }

    /**
     * Reads the joined user and token for this portal and ZUID, sets enhancedVersion on the token
     * and writes the token back; getEnhancedVersion reads the same field.
     */
    public void updateEnhancedVersion(String portalID, String zuid, int appVersion) {
        UserWithToken tokenTable = mDb.userDao().getUserWithToken(portalID, zuid);
        tokenTable.getTokenTable().enhancedVersion = appVersion;
        mDb.tokenDao().update(tokenTable.getTokenTable());
    }

    public int getEnhancedVersion(String portalID, String zuid) {
        UserWithToken tokenTable = mDb.userDao().getUserWithToken(portalID, zuid);
        return tokenTable.getTokenTable().enhancedVersion;
    }

    void updateToken(final String portalId, final String scopes, final String token, final long expiry) {
        mDb.tokenDao().update(portalId, scopes, token, expiry);
    }

    /**
     * Splits on commas, removes duplicates and sorts case-sensitively, then lowercases the result.
     * For example, "profile,Email,aaa" sorts to "Email,aaa,profile" and becomes
     * "email,aaa,profile". A single scope is only lowercased, and null stays null.
     */
    static String getOrderedScopes(String inScopes) {
        String orderedScope = inScopes;
        if (inScopes != null && inScopes.contains(",")) {
            StringBuilder stringBuilder = new StringBuilder();
            TreeSet<String> sortedSet = new TreeSet<>();
            sortedSet.addAll(Arrays.asList(inScopes.split(",")));
            for (String singleScope : sortedSet) {
                stringBuilder.append(",").append(singleScope);
            }
            String out = stringBuilder.toString();
            // Drops the leading comma that the loop adds before every scope.
            orderedScope = out.substring(1);
        }

        return orderedScope != null ? orderedScope.toLowerCase() : null;
    }

    void updateUserScopes(final String portalId, final String scope, String presetZUID) {

        final UserWithToken userWithToken = getUserWithToken(portalId, presetZUID);

        final TokenTable tokenTable = userWithToken.getTokenTable();
        // The normalized scopes are stored only when this user has a token row.
        if (tokenTable != null) {
            tokenTable.scopes = getOrderedScopes(scope);
            mDb.tokenDao().update(tokenTable);
        }

    }

    private void assignUsersFromDB(ArrayList<UserData> userDatas, List<User> appUsers) {
        for (User user : appUsers) {
            userDatas.add(getUserFromDB(user));
        }
    }
}
