/*
 * SQLiteOpenHelper that, every time it is constructed, replaces the database file under the app's
 * databases directory with the asset of the same name. The open callbacks only log, so the tables
 * come from the asset copy, and changes written to the file are overwritten the next time a helper
 * is built. Copy failures are logged rather than thrown.
 */
package app.dbhelper;

import app.tasks.Checks;

import android.content.Context;
import android.content.res.AssetManager;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.provider.BaseColumns;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;

public final class ContentDbHelper extends SQLiteOpenHelper implements BaseColumns {
    public ContentDbHelper(int version, Context context, String dbName) {
        // The version goes to SQLiteOpenHelper, which calls onUpgrade when it exceeds the version
        // stored in the file.
        super(context, dbName, null, version);
        Checks.checkNotNullParameter(context, "context");
        Checks.checkNotNullParameter(dbName, "name");
        File databaseDir = new File(context.getApplicationInfo().dataDir + "/databases/");

        if(!databaseDir.exists()) {
            // mkdir creates only this last directory, inside the app's data directory.
            databaseDir.mkdir();
        }
        // Copies the bundled database from the assets over the one in the data directory. Both
        // streams are closed whether the copy ends or fails.
        AssetManager am = context.getAssets();
        try (InputStream inputStream = am.open(dbName)) {
            Checks.checkNotNullValue(inputStream, "open(...)");
            String outFileName = context.getApplicationInfo().dataDir + "/databases/" + dbName;

            File f = new File(outFileName);
            if(f.exists()) {
                f.delete();
            }
            try (OutputStream outFile = new FileOutputStream(outFileName)) {
                byte[] buffer = new byte[1024];
                int length;
                // read returns -1 at end of stream, which stops the loop; each pass writes only
                // the bytes actually read.
                while((length = inputStream.read(buffer)) > 0) {
                    outFile.write(buffer, 0, length);
                }
                outFile.flush();
            }
        }catch(Exception e) {
            // An exception without a message is logged as "null".
            String m = String.valueOf(e.getMessage());
            Checks.checkNotNull(m);
            Log.e("DbContentHelper", m);
        }
    }

    @Override
    public final void onCreate(SQLiteDatabase sqLiteDatabase) {
        Checks.checkNotNullParameter(sqLiteDatabase, "db");
        Log.i("DbContentHelper", "OnCreate Db");
    }

    @Override
    public final void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        Checks.checkNotNullParameter(sqLiteDatabase, "db");
        // For example, oldVersion 1 and newVersion 2 log "Upgrade from 1 to 2".
        String format = String.format("Upgrade from %d to %d", Arrays.copyOf(new Object[]{oldVersion, newVersion}, 2));
        Log.i("DbContentHelper", format);
    }

    @Override
    public final void onOpen(SQLiteDatabase sqLiteDatabase) {
        super.onOpen(sqLiteDatabase);
        Log.i("DbContentHelper", "onOpen");
    }
}
