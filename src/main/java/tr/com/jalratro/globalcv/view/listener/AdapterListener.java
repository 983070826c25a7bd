/*
 * Callbacks for updating or deleting a list item, keyed by Room id or by server id.
 */
package tr.com.jalratro.globalcv.view.listener;

public interface AdapterListener {

    void OnUpdate(int UpdatePosition, int IdFromRoom);

    void OnUpdateFromRetrofit(long idFromDb, int OrderNo);

    void OnDelete(int DeletePosition, int IdFromRoom);

    void OnDeleteFromRetrofit(long idFromDb, int OrderNo);
}
