/*
 * Converts a Compose locale list into the platform's android.os.LocaleList, then either wraps it
 * in a LocaleSpan or applies it to a text paint. Both methods walk the input in iteration order,
 * take each item's platform Locale, and pass the resulting array to LocaleList, so locale priority
 * order is kept. The shared INSTANCE holds no state.
 */
package text.locale;

import androidx.compose.ui.text.platform.AndroidTextPaint;

import kotlin.collections.CollectionsKt;

import android.os.LocaleList;
import android.text.style.LocaleSpan;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;

public final class LocaleConverter {
    public static final LocaleConverter INSTANCE = new LocaleConverter();

    public final Object toLocaleSpan(androidx.compose.ui.text.intl.LocaleList localeSet) {
        // Uses the input's size as initial capacity when it is a Collection, otherwise 10; this
        // affects only allocation, not the result.
        Collection locales = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(localeSet, 10));
        Iterator iterator = localeSet.iterator();

        while (iterator.hasNext()) {
            androidx.compose.ui.text.intl.Locale item = (androidx.compose.ui.text.intl.Locale) iterator.next();
            locales.add(item.getPlatformLocale());
        }

        Locale[] array = (Locale[]) locales.toArray(new Locale[0]);
        // The copied array holds the same Locale objects in the same order and feeds LocaleList's
        // varargs constructor.
        Locale[] copy = Arrays.copyOf(array, array.length);
        LocaleList localeList = new LocaleList(copy);
        return new LocaleSpan(localeList);
    }

    public final void applyLocales(AndroidTextPaint target, androidx.compose.ui.text.intl.LocaleList localeSet) {
        Collection locales = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(localeSet, 10));
        Iterator iterator = localeSet.iterator();

        while (iterator.hasNext()) {
            androidx.compose.ui.text.intl.Locale item = (androidx.compose.ui.text.intl.Locale) iterator.next();
            locales.add(item.getPlatformLocale());
        }

        Locale[] array = (Locale[]) locales.toArray(new Locale[0]);
        Locale[] copy = Arrays.copyOf(array, array.length);
        LocaleList localeList = new LocaleList(copy);
        // Mutates the passed paint in place instead of returning a value.
        target.setTextLocales(localeList);
    }
}
