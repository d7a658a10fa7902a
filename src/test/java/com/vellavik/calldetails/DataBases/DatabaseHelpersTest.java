/*
 * Checks that both database helpers copy their bundled asset into the given folder. The copy
 * happens once on the first prepare, never over an existing file, again after deleteDb, and not at
 * all when the asset can't be opened, which leaves no file behind. A few rows are then read from
 * the call database to show the copy is usable.
 */
package com.vellavik.calldetails.DataBases;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetManager;
import android.content.res.Resources;

import com.vellavik.calldetails.Model.SearchUserModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHelpersTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The app's files folder, passed to both helpers so their copies land where the test can read
     * them.
     */
    private final String folder = context.getFilesDir().getAbsolutePath();

    /**
     * Lets prepareDatabase, which throws IOException, be passed as a method reference where
     * Runnable would not allow it.
     */
    interface Prepare {
        void run() throws IOException;
    }

    /** prepare copies the bundled file once, keeps an existing one, and copies afresh after delete. */
    private void assertCopiedOnceKeptAndDeleted(String asset, File db, Prepare prepare, Runnable delete) throws IOException {
        byte[] bundled;
        try (InputStream in = context.getAssets().open(asset)) {
            bundled = in.readAllBytes();
        }
        prepare.run();
        assertArrayEquals(bundled, Files.readAllBytes(db.toPath()));

        // Replacing the file with three bytes shows that prepare checks only that the file exists,
        // not what it holds.
        Files.write(db.toPath(), new byte[]{1, 2, 3});
        prepare.run();
        assertArrayEquals(new byte[]{1, 2, 3}, Files.readAllBytes(db.toPath()));

        delete.run();
        assertFalse(db.exists());
        prepare.run();
        assertArrayEquals(bundled, Files.readAllBytes(db.toPath()));
    }

    @Test
    public void callDatabaseIsCopiedOnceAndGivesOneRowPerCountryCode() throws IOException {
        CallDatabaseHelper helper = new CallDatabaseHelper(context, folder);
        assertCopiedOnceKeptAndDeleted("sqlite/call_data", new File(folder, "call"), helper::prepareDatabase, helper::deleteDb);
        // 880, 91, 92 and 94, each with a circle.
        List<SearchUserModel> codes = helper.getCountryCodeList();
        // Index 2 must be Pakistan (92), so the list's order is part of what is checked.
        assertEquals(4, codes.size());
        assertEquals("Pakistan", codes.get(2).getCircle());
    }

    @Test
    public void aFailedCopyLeavesNoFileAndTheNextCopiesAgain() throws IOException {
        // Assets without the bundled databases make the copy fail.
        Context noAssets = new ContextWrapper(context) {
            @Override
            public AssetManager getAssets() {
                // Only getAssets is replaced; the files folder and everything else still come from
                // the real application.
                return Resources.getSystem().getAssets();
            }
        };
        // Both calls must return without throwing, since the test would fail, and must leave no
        // file. An existing file is never copied over, so a partial one would stay.
        new CallDatabaseHelper(noAssets, folder).prepareDatabase();
        new BankDatabaseHelper(noAssets, folder).prepareDatabase();
        assertFalse(new File(folder, "call").exists());
        assertFalse(new File(folder, "data_bank_list.sqlite").exists());

        CallDatabaseHelper helper = new CallDatabaseHelper(context, folder);
        helper.prepareDatabase();
        // Series 3001 under dial code 92 gives Jazz, which shows that the copy made after the
        // failed one is readable.
        assertEquals("Jazz", helper.getCallDetails("3001", "92").get(0).getProvider());
    }

    @Test
    public void bankDatabaseIsCopiedOnce() throws IOException {
        BankDatabaseHelper helper = new BankDatabaseHelper(context, folder);
        assertCopiedOnceKeptAndDeleted("sqlite/data_bank_list.sqlite", new File(folder, "data_bank_list.sqlite"),
                helper::prepareDatabase, helper::deleteDb);
    }
}
