package com.vellavik.calldetails.DataBases;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class CallDatabaseHelperTest {

    @Test
    public void prepareCopiesOnceKeepsACopyAndDeleteLetsItCopyAfresh() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File db = new File(context.getFilesDir(), "call");
        byte[] bundled;
        try (InputStream in = context.getAssets().open("sqlite/call_data")) {
            bundled = in.readAllBytes();
        }
        CallDatabaseHelper helper = new CallDatabaseHelper(context, context.getFilesDir().getAbsolutePath());

        helper.prepareDatabase();
        assertArrayEquals(bundled, Files.readAllBytes(db.toPath()));
        assertEquals(3, helper.getCountryCodeList().size());

        Files.write(db.toPath(), new byte[]{1, 2, 3});
        helper.prepareDatabase();
        assertArrayEquals(new byte[]{1, 2, 3}, Files.readAllBytes(db.toPath()));

        helper.deleteDb();
        assertFalse(db.exists());
        helper.prepareDatabase();
        assertArrayEquals(bundled, Files.readAllBytes(db.toPath()));
    }
}
