/*
 * Describes the backend's HTTP endpoints as a Retrofit service interface, so a Retrofit instance
 * turns each method into a Call that runs when executed or enqueued. Paths have no leading slash,
 * so they resolve under the client's base URL. Most resources nest under a user GUID and a resume
 * GUID, one collection per section, with a long id for a single entry. Replies come wrapped in
 * ModelWHeader or ListModelWHeader, and deletes use Call<Void>. getPdfById is marked @Streaming,
 * so its ResponseBody is read from the network rather than buffered whole, and the caller must
 * consume and close it.
 */
package tr.com.jalratro.globalcv.view.service;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;

import tr.com.jalratro.globalcv.view.models.ListModelWHeader;
import tr.com.jalratro.globalcv.view.models.ModelWHeader;
import tr.com.jalratro.globalcv.view.models.definition.Model;
import tr.com.jalratro.globalcv.view.models.fcmtoken.FcmTokenModel;
import tr.com.jalratro.globalcv.view.models.message.MessageModel;
import tr.com.jalratro.globalcv.view.models.resume.ResumeModel;
import tr.com.jalratro.globalcv.view.models.summary.SummaryModel;
import tr.com.jalratro.globalcv.view.models.user.SetToPremiumModel;
import tr.com.jalratro.globalcv.view.models.user.UserModel;
import tr.com.jalratro.globalcv.view.models.usercertificate.CertificateModel;
import tr.com.jalratro.globalcv.view.models.usercertificate.CertificateSortList;
import tr.com.jalratro.globalcv.view.models.usercoverletter.CoverLetterModel;
import tr.com.jalratro.globalcv.view.models.usercoverletter.ResumeAll;
import tr.com.jalratro.globalcv.view.models.usercoverletter.SaveCoverLetter;
import tr.com.jalratro.globalcv.view.models.usereducation.EducationModel;
import tr.com.jalratro.globalcv.view.models.usereducation.EducationSortList;
import tr.com.jalratro.globalcv.view.models.userlanguage.LanguageModel;
import tr.com.jalratro.globalcv.view.models.userlanguage.LanguageSortList;
import tr.com.jalratro.globalcv.view.models.userskill.SkillModel;
import tr.com.jalratro.globalcv.view.models.userskill.SkillSortList;
import tr.com.jalratro.globalcv.view.models.userwork.WorkModel;
import tr.com.jalratro.globalcv.view.models.userwork.WorkSortList;

public interface DefinitionAPI {
    /**
     * Takes no arguments and sits outside the per-user m/v1 tree, so the request is identical for
     * every user.
     */
    @GET("api/v1/definitions/all")
    Call<ModelWHeader<Model>> getData();

    //region Resumes
    @GET("api/m/v1/{userId}/resumes")
    Call<ListModelWHeader<ResumeModel>> getResumesByUserId(@Path("userId") String userGuid);

    /**
     * Creates a resume for the user by sending the ResumeModel as a JSON body through the
     * registered Gson converter; the same path with GET lists that user's resumes.
     */
    @POST("api/m/v1/{userId}/resumes")
    Call<ModelWHeader<ResumeModel>> saveResume(@Path("userId") String userGuid, @Body ResumeModel resumeModel);

    /**
     * One resume is addressed by its GUID string, while section entries below use long ids.
     */
    @GET("api/m/v1/{userId}/resumes/{userResumeId}")
    Call<ModelWHeader<ResumeModel>> getResume(@Path("userId") String userGuid, @Path("userResumeId") String resumeGuid);

    /**
     * The target resume is named only by the two path segments; the ResumeModel body carries the
     * new content.
     */
    @PUT("api/m/v1/{userId}/resumes/{userResumeId}")
    Call<ModelWHeader<ResumeModel>> updateResume(@Path("userId") String userGuid, @Path("userResumeId") String resumeGuid, @Body ResumeModel resumeModel);
    //endregion

    //region Users
    @POST("api/m/v1/users")
    Call<ModelWHeader<UserModel>> createUser(@Body UserModel userModel);

    /**
     * The email goes as a URL-encoded query value after the trailing slash; Retrofit omits a null
     * query value, so null requests the bare users/email/ path.
     */
    @GET("api/m/v1/users/email/")
    Call<ModelWHeader<UserModel>> getUserByEmail(@Query("email") String email);

    /**
     * Same lookup keyed by username in place of email.
     */
    @GET("api/m/v1/users/username/")
    Call<ModelWHeader<UserModel>> getUserByUsername(@Query("username") String username);

    /**
     * The same users/{userId} path answers DELETE below and POST in saveFcmToken, so the HTTP verb
     * alone picks the operation.
     */
    @PUT("api/m/v1/users/{userId}")
    Call<ModelWHeader<UserModel>> updateUserTypeId(@Path("userId") String userGuid, @Body UserModel userModel);

    /**
     * Unlike the section deletes, this one parses a ModelWHeader<UserModel> reply body.
     */
    @DELETE("api/m/v1/users/{userId}")
    Call<ModelWHeader<UserModel>> deleteUser(@Path("userId") String userGuid);

    /**
     * The argument named resumeId fills the {userId} segment of the updatep path, and the
     * SetToPremiumModel is sent as the body.
     */
    @POST("api/m/v1/users/updatep/{userId}")
    Call<ModelWHeader<SetToPremiumModel>> setToPremiumUser(@Path("userId") String resumeId, @Body SetToPremiumModel setToPremiumModel);
    //endregion

    //region FcmMessages
    @POST("api/m/v1/{userId}/messages")
    Call<MessageModel> saveMessage(@Path("userId") String userGuid, @Body MessageModel messageModel);
    //endregion

    //region FcmTokens
    @POST("api/m/v1/users/{userId}")
    Call<FcmTokenModel> saveFcmToken(@Path("userId") String userGuid, @Body FcmTokenModel fcmTokenModel);
    //endregion

    //region Educations
    @POST("api/m/v1/{userId}/resumes/{userResumeId}/educations")
    Call<ModelWHeader<EducationModel>> saveEducation(@Path("userId") String userGuid, @Path("userResumeId") String resumeGuid, @Body EducationModel educationModel);

    /**
     * Lists every education entry of one resume; the other sections reuse this user/resume prefix
     * and differ only in the last segment and model type.
     */
    @GET("api/m/v1/{userId}/resumes/{userResumeId}/educations")
    Call<ListModelWHeader<EducationModel>> getAllEducations(@Path("userId") String userGuid, @Path("userResumeId") String resumeGuid);

    /**
     * The long id is formatted into the path, for example 42 gives .../educations/42.
     */
    @GET("api/m/v1/{userId}/resumes/{userResumeId}/educations/{userEducationId}")
    Call<ModelWHeader<EducationModel>> getEducation(@Path("userId") String userGuid, @Path("userResumeId") String resumeGuid, @Path("userEducationId") long userEducationId);

    /**
     * PUT sends the whole EducationModel for the entry named by the three path values.
     */
    @PUT("api/m/v1/{userId}/resumes/{userResumeId}/educations/{userEducationId}")
    Call<ModelWHeader<EducationModel>> updateEducation(@Path("userId") String userGuid, @Path("userResumeId") String resumeGuid, @Path("userEducationId") long userEducationId, @Body EducationModel educationModel);

    /**
     * The literal segment sort sits where an entry id would go, and one PUT carries the complete
     * new order in the EducationSortList; the reply is the reordered list.
     */
    @PUT("api/m/v1/{userId}/resumes/{userResumeId}/educations/sort")
    Call<ListModelWHeader<EducationModel>> sortEducations(@Path("userId") String userGuid, @Path("userResumeId") String resumeGuid, @Body EducationSortList educationSortList);

    /**
     * Call<Void> discards the reply body, so only the HTTP status reaches the caller.
     */
    @DELETE("api/m/v1/{userId}/resumes/{userResumeId}/educations/{userEducationId}")
    Call<Void> deleteEducation(@Path("userId") String userGuid, @Path("userResumeId") String resumeGuid, @Path("userEducationId") long userEducationId);
    //endregion

    //region Works
    @POST("api/m/v1/{userId}/resumes/{userResumeId}/works")
    Call<ModelWHeader<WorkModel>> saveWork(@Path("userId") String userGuid, @Path("userResumeId") String resumeGuid, @Body WorkModel workModel);

    /**
     * Works follow the education endpoints one for one, with works in the path and WorkModel as
     * the body.
     */
    @GET("api/m/v1/{userId}/resumes/{userResumeId}/works")
    Call<ListModelWHeader<WorkModel>> getAllWorks(@Path("userId") String userGuid, @Path("userResumeId") String resumeGuid);

    @GET("api/m/v1/{userId}/resumes/{userResumeId}/works/{userWorkId}")
    Call<ModelWHeader<WorkModel>> getWork(@Path("userId") String userGuid, @Path("userResumeId") String resumeGuid, @Path("userWorkId") long userWorkId);

    @PUT("api/m/v1/{userId}/resumes/{userResumeId}/works/{userWorkId}")
    Call<ModelWHeader<WorkModel>> updateWork(@Path("userId") String userGuid, @Path("userResumeId") String resumeGuid, @Path("userWorkId") long userWorkId, @Body WorkModel workModel);

    /**
     * Reorders all work entries from one WorkSortList body rather than one call per entry.
     */
    @PUT("api/m/v1/{userId}/resumes/{userResumeId}/works/sort")
    Call<ListModelWHeader<WorkModel>> sortWorks(@Path("userId") String userGuid, @Path("userResumeId") String resumeGuid, @Body WorkSortList workSortList);

    @DELETE("api/m/v1/{userId}/resumes/{userResumeId}/works/{userWorkId}")
    Call<Void> deleteWork(@Path("userId") String userGuid, @Path("userResumeId") String resumeGuid, @Path("userWorkId") long userWorkId);
    //endregion

    //region Skills
    @POST("api/m/v1/{userId}/resumes/{userResumeId}/skills")
    Call<ModelWHeader<SkillModel>> saveSkill(@Path("userId") String userGuid, @Path("userResumeId") String resumeGuid, @Body SkillModel skillModel);

    /**
     * Skills are fetched as the full list for the resume.
     */
    @GET("api/m/v1/{userId}/resumes/{userResumeId}/skills")
    Call<ListModelWHeader<SkillModel>> getAllSkills(@Path("userId") String userGuid, @Path("userResumeId") String resumeGuid);

    @PUT("api/m/v1/{userId}/resumes/{userResumeId}/skills/{userSkillId}")
    Call<ModelWHeader<SkillModel>> updateSkill(@Path("userId") String userGuid, @Path("userResumeId") String resumeGuid, @Path("userSkillId")long userSkillId, @Body SkillModel skillModel);

    /**
     * Shares the skills/{userSkillId} PUT shape, with the literal sort in the id position and a
     * SkillSortList body.
     */
    @PUT("api/m/v1/{userId}/resumes/{userResumeId}/skills/sort")
    Call<ListModelWHeader<SkillModel>> sortSkills(@Path("userId") String userGuid, @Path("userResumeId") String resumeGuid, @Body SkillSortList skillSortList);

    @DELETE("api/m/v1/{userId}/resumes/{userResumeId}/skills/{userSkillId}")
    Call<Void> deleteSkill(@Path("userId") String userGuid, @Path("userResumeId") String resumeGuid, @Path("userSkillId")long userSkillId);
    //endregion

    //region Certificates
    @POST("api/m/v1/{userId}/resumes/{userResumeId}/certificates")
    Call<ModelWHeader<CertificateModel>> saveCertificate(@Path("userId") String userGuid, @Path("userResumeId") String resumeGuid, @Body CertificateModel CertificateModel);

    /**
     * Certificates follow the same list, get, update, sort and delete pattern with
     * CertificateModel bodies.
     */
    @GET("api/m/v1/{userId}/resumes/{userResumeId}/certificates")
    Call<ListModelWHeader<CertificateModel>> getAllCertificates(@Path("userId") String userGuid, @Path("userResumeId") String resumeGuid);

    @GET("api/m/v1/{userId}/resumes/{userResumeId}/certificates/{userCertificateId}")
    Call<ModelWHeader<CertificateModel>> getCertificate(@Path("userId") String userGuid, @Path("userResumeId") String resumeGuid, @Path("userCertificateId") long userCertificateId);

    @PUT("api/m/v1/{userId}/resumes/{userResumeId}/certificates/{userCertificateId}")
    Call<ModelWHeader<CertificateModel>> updateCertificate(@Path("userId") String userGuid, @Path("userResumeId") String resumeGuid, @Path("userCertificateId") long userCertificateId, @Body CertificateModel CertificateModel);

    /**
     * Reorders every certificate of the resume from the CertificateSortList and returns the
     * resulting list.
     */
    @PUT("api/m/v1/{userId}/resumes/{userResumeId}/certificates/sort")
    Call<ListModelWHeader<CertificateModel>> sortCertificate(@Path("userId") String userGuid, @Path("userResumeId") String resumeGuid, @Body CertificateSortList certificateSortList);

    @DELETE("api/m/v1/{userId}/resumes/{userResumeId}/certificates/{userCertificateId}")
    Call<Void> deleteCertificate(@Path("userId") String userGuid, @Path("userResumeId") String resumeGuid, @Path("userCertificateId") long userCertificateId);
    //endregion

    //region Languages
    @POST("api/m/v1/{userId}/resumes/{userResumeId}/languages")
    Call<ModelWHeader<LanguageModel>> saveLanguage(@Path("userId") String userGuid, @Path("userResumeId") String resumeGuid, @Body LanguageModel languageModel);

    /**
     * Languages are read as the resume's full list.
     */
    @GET("api/m/v1/{userId}/resumes/{userResumeId}/languages")
    Call<ListModelWHeader<LanguageModel>> getAllLanguages(@Path("userId") String userGuid, @Path("userResumeId") String resumeGuid);

    /**
     * One PUT with a LanguageSortList sets the order of all language entries.
     */
    @PUT("api/m/v1/{userId}/resumes/{userResumeId}/languages/sort")
    Call<ListModelWHeader<LanguageModel>> sortLanguages(@Path("userId") String userGuid, @Path("userResumeId") String resumeGuid, @Body LanguageSortList languageSortList);

    @DELETE("api/m/v1/{userId}/resumes/{userResumeId}/languages/{userLanguageId}")
    Call<Void> deleteLanguage(@Path("userId") String userGuid, @Path("userResumeId") String resumeGuid, @Path("userLanguageId") long userLanguageId);
    //endregion

    //region Summary
    @GET("api/m/v1/{userId}/resumes/{userResumeId}/summary")
    Call<ModelWHeader<SummaryModel>> getSummary(@Path("userId") String userGuid, @Path("userResumeId") String resumeGuid);
    //endregion

    //region PDF
    @GET("api/m/v1/{userId}/resumes/{userResumeId}/createpdf?template=2")
    @Streaming
    Call<ResponseBody> getPdfById(@Path("userId") String userId, @Path("userResumeId") String resumeId);
    //endregion

    //region Cover Letter
    @POST("api/m/v1/coverletter/generate")
    Call<ModelWHeader<CoverLetterModel>> generateCoverLetter(@Query("userId") String userId, @Query("guestId") String guestId, @Query("useGPT") boolean useGPT, @Body ResumeAll resumeAll);

    /**
     * Cover letter paths are keyed by resume id alone, with no user segment. generateCoverLetter
     * above sends userId and guestId as query values, dropping either when null, and useGPT as
     * true or false. This POST stores a SaveCoverLetter for the resume.
     */
    @POST("api/m/v1/coverletter/{resumeId}")
    Call<ModelWHeader<CoverLetterModel>> saveCoverLetter(@Path("resumeId") String resumeId, @Body SaveCoverLetter coverLetterModel);

    /**
     * The literal segment current selects the resume's current letter rather than one picked by
     * id.
     */
    @GET("api/m/v1/coverletter/{resumeId}/current")
    Call<ModelWHeader<CoverLetterModel>> getCoverLetter(@Path("resumeId") String resumeId);

    /**
     * Updates address a letter by resume id plus its long cover letter id.
     */
    @PUT("api/m/v1/coverletter/{resumeId}/{coverLetterId}")
    Call<ModelWHeader<CoverLetterModel>> updateCoverLetter(@Path("resumeId") String resumeId, @Path("coverLetterId") long coverLetterId, @Body SaveCoverLetter coverLetterModel);

    /**
     * Returns Call<Void>, so only the status shows whether the delete succeeded.
     */
    @DELETE("api/m/v1/coverletter/{resumeId}/{coverLetterId}")
    Call<Void> deleteCoverLetter(@Path("resumeId") String resumeId, @Path("coverLetterId") long coverLetterId);
    //endregion

}
