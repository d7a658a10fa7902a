package com.vellavik.calldetails.DataBases;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.vellavik.calldetails.Model.BankModel;
import com.vellavik.calldetails.Model.SMSModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Reads a prebuilt SQLite file that is copied from assets/sqlite/ into the given folder. The
 * onCreate and onUpgrade hooks do nothing.
 */
public class BankDatabaseHelper extends SQLiteOpenHelper {

    private static final String TAG = "BankDatabaseHelper"; // Tag just for the LogCat window
    private static final String DATABASE_NAME = "data_bank_list.sqlite";
    private static final String TABLE_NAME = "tbl_bank";
    private static final int DATABASE_VERSION = 1;

    //destination path (location) of our database on device
    private String pathToSaveDBFile;
    private final Context myContext;

    public BankDatabaseHelper(Context context, String folder) {
        // The folder string is what SQLiteOpenHelper receives as its name. The queries below open
        // pathToSaveDBFile directly.
        super(context, folder, null, DATABASE_VERSION);
        this.myContext = context;
        // For example, folder "/a/b" gives "/a/b/data_bank_list.sqlite".
        this.pathToSaveDBFile = new StringBuffer(folder).append("/").append(DATABASE_NAME).toString();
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
             InputStream ipDatabase = myContext.getAssets().open("sqlite/"+DATABASE_NAME)) {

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

    /**
     * Columns are read by position, so tbl_bank must keep the order bank_id, bank_name,
     * balance_inquiry, bank_care, bank_fav, netbank_api, mini_statement, bank_icon. An empty table
     * gives an empty list.
     */
    public ArrayList<BankModel> getBanks(){
        SQLiteDatabase database = SQLiteDatabase.openDatabase(pathToSaveDBFile
                , null, SQLiteDatabase.OPEN_READONLY);
        String QUERY = "SELECT * FROM "+TABLE_NAME;
        try (Cursor cursor = database.rawQuery(QUERY, null)) {
            ArrayList<BankModel> datalist = new ArrayList<>();
            // The cursor starts before the first row, so moveToNext visits every row.
            while (cursor.moveToNext()) {
                BankModel bankModel = new BankModel();
                bankModel.setBank_id(cursor.getString(0));
                bankModel.setBank_name(cursor.getString(1));
                bankModel.setBalance_inquiry(cursor.getString(2));
                bankModel.setBank_care(cursor.getString(3));
                bankModel.setBank_fav(cursor.getString(4));
                bankModel.setNetbank_api(cursor.getString(5));
                bankModel.setMini_statement(cursor.getString(6));
                bankModel.setBank_icon(cursor.getString(7));
                datalist.add(bankModel);
            }
            return datalist;
        } finally {
            database.close();
        }
    }

    public ArrayList<SMSModel> getbanksmsinfo(String name){
        ArrayList<SMSModel> list=new ArrayList<SMSModel>();
        SQLiteDatabase database = SQLiteDatabase.openDatabase(pathToSaveDBFile
                , null, SQLiteDatabase.OPEN_READONLY);
        // The name is bound as a parameter value, not parsed as SQL, and must match bankname
        // exactly.
        String QUERY = "SELECT * FROM smsinfo where bankname=?";
        try (Cursor cursor = database.rawQuery(QUERY, new String[]{name})) {
            // smsinfo columns are read by position: id, title, bankname, message, info, phno.
            while (cursor.moveToNext()) {
                SMSModel smsModel = new SMSModel();
                smsModel.setId(cursor.getString(0));
                smsModel.setTitle(cursor.getString(1));
                smsModel.setBankname(cursor.getString(2));
                smsModel.setMessage(cursor.getString(3));
                smsModel.setInfo(cursor.getString(4));
                smsModel.setPhno(cursor.getString(5));
                list.add(smsModel);
            }
            return list;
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
