package com.vellavik.calldetails.DataBases;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.vellavik.calldetails.Model.SearchUserModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads a prebuilt call database that is copied from assets/sqlite/call_data to a file named
 * "call" in the given folder. The onCreate and onUpgrade hooks do nothing.
 */
public class CallDatabaseHelper extends SQLiteOpenHelper {

    private static final String TAG = "CallDatabaseHelper"; // Tag just for the LogCat window
    private static final String DATABASE_CALL = "call_data";
    private static final String TABLE_CALL = "call_data";
    private static final int DATABASE_CALL_VERSION = 1;

    //destination path (location) of our database on device
    private String pathToSaveDBFile;
    private final Context myContext;

    public CallDatabaseHelper(Context context, String folder) {
        super(context, folder, null, DATABASE_CALL_VERSION);
        this.myContext = context;
        // The device file is named "call", not call_data; e.g. folder "/a/b" gives "/a/b/call".
        this.pathToSaveDBFile = new StringBuffer(folder).append("/").append("call").toString();
    }

    public void prepareDatabase() throws IOException {
        // The copy runs only when no file is at the path, so an existing file is kept as it is.
        boolean dbExist = checkDataBase();
        if(dbExist){
            Log.d(TAG, "Database exists.");
        } else{
            // Copy errors are logged and not rethrown. A partly copied file is deleted, so the next
            // call copies again; a missing file shows up only when a query opens it.
            try {
                copyDataBase();
            } catch (IOException e) {
                Log.e(TAG, e.getMessage());
                deleteDb();
            }
        }
    }

    /**
     * Check if the database already exist to avoid re-copying the file each time you open the application.
     * @return true if it exists, false if it doesn't
     */
    private boolean checkDataBase() {
        File dbFile = null;
        try {
            dbFile= new File(pathToSaveDBFile);
            return dbFile.exists();
        } catch(SQLiteException e){
            Log.d(TAG, e.getMessage());
        }
        return false;
    }

    /**
     * Copies the database from the assets folder to the destination path on the device.
     * This is done by transferring bytestream.
     * */
    private void copyDataBase() throws IOException {
        //Open the empty db as the output stream, and database as the input stream; both are
        //closed when the copy ends or fails
        try (OutputStream locDatabase = new FileOutputStream(pathToSaveDBFile);
             InputStream ipDatabase = myContext.getAssets().open("sqlite/"+DATABASE_CALL)) {

            //Transfer bytes from the input file to the output file
            byte[] buffer = new byte[1024];
            int length;
            // read returns -1 at end of stream, which ends the loop. Each write covers only the bytes
            // read in that pass.
            while ((length = ipDatabase.read(buffer))>0){
                locDatabase.write(buffer, 0, length);
            }
            locDatabase.flush();
        }
    }

    /**
     * With the file removed, the next prepareDatabase copies a fresh one from assets.
     */
    public void deleteDb() {
        File f = new File(pathToSaveDBFile);
        if(f.exists()) {
            f.delete();
            Log.d(TAG, "Database deleted.");
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        Log.d(TAG, "onCreate");

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public List<SearchUserModel> getCallDetails(String mobile,String countryCode){

        SQLiteDatabase database = SQLiteDatabase.openDatabase(pathToSaveDBFile
                , null, SQLiteDatabase.OPEN_READONLY);
        // Both values are bound as parameters and compared exactly as stored, so number and code
        // formats must match the table's.
        String QUERY = "SELECT * FROM call WHERE number = ? AND countrycode = ?";
        try (Cursor cursor = database.rawQuery(QUERY, new String[]{mobile, countryCode})) {
            List<SearchUserModel> datalist = new ArrayList<>();
            // Columns are read by position: id, number, company, provider, circle, countrycode. No
            // match gives an empty list.
            while (cursor.moveToNext()) {
                SearchUserModel callModel = new SearchUserModel();
                callModel.setId(cursor.getString(0));
                callModel.setNumber(cursor.getString(1));
                callModel.setCompany(cursor.getString(2));
                callModel.setProvider(cursor.getString(3));
                callModel.setCircle(cursor.getString(4));
                callModel.setCountrycode(cursor.getString(5));
                datalist.add(callModel);
            }
            return datalist;
        } finally {
            database.close();
        }
    }

    public List<SearchUserModel> getCountryCodeList(){

        SQLiteDatabase database = SQLiteDatabase.openDatabase(pathToSaveDBFile
                , null, SQLiteDatabase.OPEN_READONLY);
        // GROUP BY returns one row per country code. In SQLite the circle shown comes from an
        // arbitrary row of that group.
        String QUERY = "SELECT countrycode,circle FROM call GROUP BY countrycode";
        try (Cursor cursor = database.rawQuery(QUERY, null)) {
            List<SearchUserModel> datalist = new ArrayList<>();
            while (cursor.moveToNext()) {
                SearchUserModel callModel = new SearchUserModel();
                callModel.setCountrycode(cursor.getString(0));
                callModel.setCircle(cursor.getString(1));
                datalist.add(callModel);
            }
            return datalist;
        } finally {
            database.close();
        }
    }

    //Reads the version id stored in the bundled database
    private int getVersionId() {
        SQLiteDatabase database = SQLiteDatabase.openDatabase(pathToSaveDBFile
                , null, SQLiteDatabase.OPEN_READONLY);
        String QUERY = "SELECT version_id FROM dbVersion";
        try (Cursor cursor = database.rawQuery(QUERY, null)) {
            // Only the first row of dbVersion is read. With no rows, getInt throws.
            cursor.moveToFirst();
            return cursor.getInt(0);
        } finally {
            database.close();
        }
    }
}
