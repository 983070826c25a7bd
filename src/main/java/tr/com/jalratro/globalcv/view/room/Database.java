/*
 * Builds the app's Room database lazily, holding the resume, education, work, certificate, skill,
 * language and cover letter tables in one file. Callers go through getInstance and then getDao for
 * every read and write.
 */
package tr.com.jalratro.globalcv.view.room;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import tr.com.jalratro.globalcv.view.room.tableclass.Certificate;
import tr.com.jalratro.globalcv.view.room.tableclass.CoverLetter;
import tr.com.jalratro.globalcv.view.room.tableclass.Education;
import tr.com.jalratro.globalcv.view.room.tableclass.Language;
import tr.com.jalratro.globalcv.view.room.tableclass.Resume;
import tr.com.jalratro.globalcv.view.room.tableclass.Skill;
import tr.com.jalratro.globalcv.view.room.tableclass.Work;

/**
 * The guest's local database, one instance for the whole app. Every DAO call runs on the main
 * thread, so main-thread queries are allowed.
 */
@androidx.room.Database(entities = {Resume.class, Education.class, Work.class, Certificate.class,
        Skill.class, Language.class, CoverLetter.class}, version = 1, exportSchema = false)
public abstract class Database extends RoomDatabase {

    // Null until the first getInstance call and kept for the process after that; AppTestBase
    // closes it and sets it back to null by reflection between tests.
    private static Database instance;

    public abstract DAO getDao();

    // Synchronized, so two first calls cannot each build a database. The application context is
    // passed in, so the instance does not keep an activity alive.
    public static synchronized Database getInstance(Context context) {
        if (instance == null) {
            instance = Room.databaseBuilder(context.getApplicationContext(), Database.class, "globalcv.db")
                    .allowMainThreadQueries()
                    .build();
        }
        return instance;
    }
}
