/*
 * Wraps a list of certificate entries under the JSON key "userCertificates". The public final
 * field keeps the very list reference passed in, so later changes to that list show through.
 */
package tr.com.jalratro.globalcv.view.models.usercertificate;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CertificateSortList {

    @Expose
    @SerializedName("userCertificates")
    public final List<CertificateModel> userCertificates;

    public CertificateSortList(List<CertificateModel> userCertificates) {
        this.userCertificates = userCertificates;
    }
}
