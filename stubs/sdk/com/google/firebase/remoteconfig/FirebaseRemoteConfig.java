package com.google.firebase.remoteconfig;

import android.app.ActivityThread;
import android.app.Application;
import android.content.res.XmlResourceParser;
import android.util.Xml;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Firebase Remote Config, which no registry here serves. Defaults come from an XML
 * resource (defaultsMap/entry/key/value). The "server" is the file that the JVM setting
 * {@link #REMOTE_VALUES_FILE} names, in the same format: with no such setting or file a fetch
 * fails as it does offline, and the defaults stay. One instance per application.
 */
public class FirebaseRemoteConfig {

    public static final String REMOTE_VALUES_FILE = "firebase.remoteconfig.file";

    private static FirebaseRemoteConfig instance;

    private final Application application;
    private final Map<String, String> defaults = new HashMap<>();
    private final Map<String, String> activated = new HashMap<>();
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();
    private long lastFetchMillis;

    private FirebaseRemoteConfig(Application application) {
        this.application = application;
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        Application application = ActivityThread.currentApplication();
        if (instance == null || instance.application != application) {
            instance = new FirebaseRemoteConfig(application);
        }
        return instance;
    }

    public void setConfigSettings(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
    }

    public void setDefaults(int resourceId) {
        try (XmlResourceParser parser = application.getResources().getXml(resourceId)) {
            readEntries(parser, defaults);
        } catch (XmlPullParserException | IOException e) {
            throw new IllegalArgumentException("bad defaults resource " + resourceId, e);
        }
    }

    /**
     * Fetches the remote values and activates them; the result tells whether they changed. Within
     * the minimum fetch interval the last values stay, with no fetch.
     */
    public synchronized Task<Boolean> fetchAndActivate() {
        long now = System.currentTimeMillis();
        if (lastFetchMillis != 0 && now - lastFetchMillis < settings.getMinimumFetchIntervalInSeconds() * 1000) {
            return Tasks.forResult(false);
        }
        String path = System.getProperty(REMOTE_VALUES_FILE);
        if (path == null || !new File(path).isFile()) {
            return Tasks.forException(new IOException("fetch failed: the config server can't be reached"));
        }
        Map<String, String> fetched = new HashMap<>();
        try (InputStream in = new FileInputStream(path)) {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(in, null);
            readEntries(parser, fetched);
        } catch (XmlPullParserException | IOException e) {
            return Tasks.forException(e);
        }
        lastFetchMillis = now;
        boolean changed = !fetched.equals(activated);
        activated.clear();
        activated.putAll(fetched);
        return Tasks.forResult(changed);
    }

    /** The activated value, else the default, else "". */
    public synchronized String getString(String key) {
        String value = activated.containsKey(key) ? activated.get(key) : defaults.get(key);
        return value == null ? "" : value;
    }

    public boolean getBoolean(String key) {
        // Here only "true", in any case, gives true; the real getBoolean also takes values such as
        // "1", "yes" and "on".
        return Boolean.parseBoolean(getString(key));
    }

    private static void readEntries(XmlPullParser parser, Map<String, String> into)
            throws XmlPullParserException, IOException {
        String tag = null;
        String key = null;
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event == XmlPullParser.START_TAG) {
                tag = parser.getName();
            } else if (event == XmlPullParser.END_TAG) {
                tag = null;
            } else if (event == XmlPullParser.TEXT && "key".equals(tag)) {
                key = parser.getText().trim();
            } else if (event == XmlPullParser.TEXT && "value".equals(tag)) {
                into.put(key, parser.getText().trim());
            }
        }
    }
}
