/*
 * Process-wide static state shared across screens: the root definition model, the logged-in user
 * and resume ids, two Retrofit clients and a user type id. FcmTokenAsyncTask and
 * Helper.getImageNameFromPhotoUrl read LoggedUserId, which stays null until assigned.
 */
package tr.com.jalratro.globalcv.view.helper;

import retrofit2.Retrofit;

import tr.com.jalratro.globalcv.view.models.ModelWHeader;
import tr.com.jalratro.globalcv.view.models.definition.Model;

public class ValuesHolder {

    public static ModelWHeader<Model> rootDefinition;

    public static String LoggedUserId;
    public static String LoggedUserResumeId;

    public static Retrofit client;
    public static Retrofit clientWClApikey;

    public static int userTypeId;


}
