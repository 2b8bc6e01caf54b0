/*
 * Checks by reflection that each constant in every nested class of R resolves to a resource whose
 * entry name equals the field name and whose type name equals the nested class name. It also pins
 * the total number of constants.
 */
package com.galtania.carryon;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    @Test
    public void everyFieldOfRResolvesToTheResourceOfItsNameAndType() throws Exception {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        int checked = 0;
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                // The constants are static, so getInt takes null in place of an instance.
                int id = field.getInt(null);
                assertEquals(field.getName(), resources.getResourceEntryName(id));
                // The first argument is the failure message, which names the field that went
                // wrong.
                assertEquals(field.getName(), type.getSimpleName(), resources.getResourceTypeName(id));
                checked++;
            }
        }
        // The expected total, 142, must be updated whenever any resource is added or removed, a
        // new clip included.
        assertEquals(12 + 20 + 5 + 69 + 36, checked);
    }
}
