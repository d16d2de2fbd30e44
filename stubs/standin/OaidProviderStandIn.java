// Stand-in for the device's identifier service (not here off a device): a ContentProvider that
// answers the OAID query with this device's OAID, made once when the provider first starts.
package standin;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.util.UUID;

public class OaidProviderStandIn extends ContentProvider {
  public static final String AUTHORITY = "com.vivo.vms.IdProvider";

  private String oaid;

  @Override
  public boolean onCreate() {
    oaid = UUID.randomUUID().toString();
    return true;
  }

  @Override
  public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
      String sortOrder) {
    MatrixCursor cursor = new MatrixCursor(new String[] {"value"});
    cursor.addRow(new Object[] {oaid});
    return cursor;
  }

  @Override
  public String getType(Uri uri) {
    return null;
  }

  @Override
  public Uri insert(Uri uri, ContentValues values) {
    return null;
  }

  @Override
  public int delete(Uri uri, String selection, String[] selectionArgs) {
    return 0;
  }

  @Override
  public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
    return 0;
  }
}
