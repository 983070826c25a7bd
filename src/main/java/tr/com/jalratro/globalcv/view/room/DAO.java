/*
 * Declares the Room queries for the local resume tables, with Room generating the implementation.
 * Resume and CoverLetter are read as single rows, while Education, Work, Certificate, Skill and
 * Language each get a list read, a highest-orderNo lookup, delete-all, delete-by-rowID, and insert
 * and update. Skill and Language also have a count query for checking duplicates by catalogue id.
 * Inserts replace rows on key conflict, and updates match rows by primary key.
 */
package tr.com.jalratro.globalcv.view.room;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

import tr.com.jalratro.globalcv.view.room.tableclass.Certificate;
import tr.com.jalratro.globalcv.view.room.tableclass.CoverLetter;
import tr.com.jalratro.globalcv.view.room.tableclass.Education;
import tr.com.jalratro.globalcv.view.room.tableclass.Language;
import tr.com.jalratro.globalcv.view.room.tableclass.Resume;
import tr.com.jalratro.globalcv.view.room.tableclass.Skill;
import tr.com.jalratro.globalcv.view.room.tableclass.Work;

/**
 * Data Access Object
 *
 * This interface defines methods for accessing the database
 */

@Dao
public interface DAO {

    /**
     * A single-object return, so Room yields the first row, or null when the table is empty.
     */
    @Query("SELECT * FROM Resume")
    Resume getResume();

    @Query("DELETE FROM Resume")
    void deleteResume();

    /**
     * rowid is SQLite's implicit row key, so this works whatever primary key the entity declares.
     */
    @Query("DELETE FROM Resume WHERE rowid = :rowID")
    void deleteResume(int rowID);

    /**
     * REPLACE deletes any row with a conflicting key before inserting, so inserting a row with an
     * existing key overwrites it instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertResume(Resume resume);

    /**
     * Room matches the row by the entity's primary key; if no row matches, nothing changes.
     */
    @Update
    void updateResume(Resume resume);

    //Education
    @Query("SELECT * FROM Education")
    List<Education> getAllEducation();

    /**
     * Returns null when no row has that rowID.
     */
    @Query("SELECT * FROM Education WHERE rowID = :rowID")
    Education getEducation(int rowID);

    /**
     * For orderNo values 1, 3 and 7 this returns 7; on an empty table max() is NULL, which reaches
     * the int return as 0.
     */
    @Query("SELECT max(orderNo) as orderNo FROM Education")
    int getBiggestOrderNoEducation();

    @Query("DELETE FROM Education")
    void deleteAllEducations();

    /**
     * Removes only the matching row; the remaining rows keep their orderNo values, so gaps can
     * appear.
     */
    @Query("DELETE FROM Education WHERE rowID = :rowID")
    void deleteEducation(int rowID);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertEducation(Education education);

    @Update
    void updateEducation(Education education);


    //Work
    @Query("SELECT * FROM Work")
    List<Work> getAllWorks();

    /**
     * Work and Certificate below follow the same pattern as Education: lookup by rowID, highest
     * orderNo, and bulk or single delete.
     */
    @Query("SELECT * FROM Work WHERE rowID = :rowID")
    Work getWork(int rowID);

    @Query("SELECT max(orderNo) as orderNo FROM Work")
    int getBiggestOrderNoWork();

    @Query("DELETE FROM Work")
    void deleteAllWorks();

    @Query("DELETE FROM Work WHERE rowID = :rowID")
    void deleteWork(int rowID);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertWork(Work work);

    @Update
    void updateWork(Work work);

    //Certificate
    @Query("SELECT * FROM Certificate")
    List<Certificate> getAllCertificates();

    @Query("SELECT * FROM Certificate WHERE rowID = :rowID")
    Certificate getCertificate(int rowID);

    @Query("SELECT max(orderNo) as orderNo FROM Certificate")
    int getBiggestOrderNoCertificate();

    @Query("DELETE FROM Certificate")
    void deleteAllCertificates();

    @Query("DELETE FROM Certificate WHERE rowID = :rowID")
    void deleteCertificate(int rowID);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertCertificate(Certificate certificate);

    @Update
    void updateCertificate(Certificate certificate);

    //Skill
    @Query("SELECT * FROM Skill")
    List<Skill> getAllSkills();

    @Query("SELECT max(orderNo) as orderNo FROM Skill")
    int getBiggestOrderNoSkill();

    /**
     * Returns how many Skill rows hold this skillId; any result above 0 means the skill is already
     * stored.
     */
    @Query("SELECT count(*) FROM Skill WHERE skillId = :id")
    int checkIfSelectedSkillIsAlreadyExistsInDB(int id);

    @Query("DELETE FROM Skill")
    void deleteAllSkills();

    @Query("DELETE FROM Skill WHERE rowID = :rowID")
    void deleteSkill(int rowID);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertSkill(Skill skill);

    @Update
    void updateSkill(Skill skill);

    //Language
    @Query("SELECT * FROM Language")
    List<Language> getAllLanguages();

    @Query("SELECT max(orderNo) as orderNo FROM Language")
    int getBiggestOrderNoLanguage();

    /**
     * Same duplicate check as for skills: a count of 0 means the language id is not stored yet.
     */
    @Query("SELECT count(*) FROM Language WHERE languageId = :id")
    int checkIfSelectedLanguageIsAlreadyExistsInDB(int id);

    @Query("DELETE FROM Language")
    void deleteAllLanguages();

    @Query("DELETE FROM Language WHERE rowID = :rowID")
    void deleteLanguage(int rowID);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertLanguage(Language language);

    @Update
    void updateLanguage(Language language);

    //Cover Letter
    @Query("SELECT * FROM CoverLetter")
    CoverLetter getCoverLetter();

    @Query("DELETE FROM CoverLetter")
    void deleteCoverLetter();

    /**
     * With REPLACE, a second insert under the same key overwrites the stored letter.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertCoverLetter(CoverLetter coverLetter);

    @Update
    void updateCoverLetter(CoverLetter coverLetter);
}
