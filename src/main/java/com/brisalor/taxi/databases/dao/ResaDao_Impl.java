/*
 * Persists rides in the Resa table for Room, flattening each Resa into 89 columns and rebuilding
 * it on read. Plain fields bind directly, while dates, lists and the state go through eight type
 * converters fetched lazily from the database. Nested objects such as the client, the three
 * locations and the dispatch options spread over prefixed columns. Writes use an INSERT OR REPLACE
 * adapter, an UPDATE keyed on uuid and four shared DELETE statements, each in its own transaction.
 * Every row read passes through one cursor converter, and six of the eight reads are LiveData that
 * re-run on each Resa change.
 */
package com.brisalor.taxi.databases.dao;

import android.database.Cursor;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.brisalor.shared.database.typeconverter.ClientTypeConverter;
import com.brisalor.shared.database.typeconverter.PaymentWaitConverter;
import com.brisalor.shared.database.typeconverter.WaypointsTypeConverter;
import com.brisalor.shared.entities.Applicant;
import com.brisalor.shared.entities.Client;
import com.brisalor.shared.entities.Driver;
import com.brisalor.shared.entities.Location;
import com.brisalor.shared.entities.Payment;
import com.brisalor.shared.entities.Penalty;
import com.brisalor.shared.entities.WayPoint;
import com.brisalor.taxi.databases.converter.AlertListConverter;
import com.brisalor.taxi.databases.converter.DateConverter;
import com.brisalor.taxi.databases.converter.DriverListConverter;
import com.brisalor.taxi.databases.converter.FileTypeConverter;
import com.brisalor.taxi.databases.converter.StateResaConverter;
import com.brisalor.taxi.model.resa.Alert;
import com.brisalor.taxi.model.resa.DispatchOptions;
import com.brisalor.taxi.model.resa.File;
import com.brisalor.taxi.model.resa.Resa;
import com.brisalor.taxi.model.resa.ResaState;
import com.brisalor.taxi.model.resa.ReturnResaData;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Integer;
import java.lang.Long;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ResaDao_Impl implements ResaDao {
  // The database passed to the constructor. Every adapter, shared statement and query in this
  // class runs on it, the LiveData reads register with its invalidation tracker, and the eight
  // converters are fetched from it on first use.
  private final RoomDatabase __db;

  // Used only by insert(). Its bind() fills positions 1 to 89 in the order of its column list, so
  // the list and bind() must always change together.
  private final EntityInsertionAdapter<Resa> __insertionAdapterOfResa;
  // These eight converter fields start null and are filled on first use by their synchronized
  // getters near the end of the class. A converter is therefore fetched from the database only
  // when a row actually needs it, which is also why the fields are not final. Code in this class
  // must reach a converter through its getter, never through the field, or it may see null.
  private DateConverter __dateConverter;
  private DriverListConverter __driverListConverter;
  private FileTypeConverter __fileTypeConverter;
  private StateResaConverter __stateResaConverter;
  private ClientTypeConverter __clientTypeConverter;
  private WaypointsTypeConverter __waypointsTypeConverter;
  private PaymentWaitConverter __paymentWaitConverter;
  private AlertListConverter __alertListConverter;
  // Used only by update(). It binds the same 89 values as the insert adapter plus the uuid once
  // more for its WHERE clause, so a field added to Resa must be added to both adapters and to the
  // cursor converter.
  private final EntityDeletionOrUpdateAdapter<Resa> __updateAdapterOfResa;
  // Each of these four shared statements compiles its DELETE once and hands it out again while no
  // other caller holds it. A caller arriving while the statement is held gets a freshly compiled
  // one instead of waiting, and release puts the cached one back for the next call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;
  private final SharedSQLiteStatement __preparedStmtOfDeleteByUuid;
  private final SharedSQLiteStatement __preparedStmtOfDelete;
  private final SharedSQLiteStatement __preparedStmtOfDeleteResaAffected;

  public ResaDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The anonymous adapter supplies only the SQL text and the binding; EntityInsertionAdapter
    // executes the statement, reuses it and returns the new row id.
    this.__insertionAdapterOfResa = new EntityInsertionAdapter<Resa>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes bind positions 1 to 89 in bind() below, so adding or moving
        // a Resa column means changing both lists together. nullif(?, 0) on uuid turns 0 into
        // NULL, so SQLite assigns a new key. A Resa with uuid 0 is therefore added as a new row
        // whose key insert() returns. A Resa with uuid 42 replaces stored row 42 whole, dropping
        // any value the new object leaves null. Nothing is merged with the old row.
        return "INSERT OR REPLACE INTO `Resa` (`uuid`,`id`,`hailId`,`type`,`source`,`minutesBeforeDispatch`,`priority`,`paymentType`,`etaClient`,`flightNumber`,`trainNumber`,`maximumPrice`,`fixedPrice`,`dispatchType`,`distance`,`duration`,`driverId`,`groupCodeForceCreateResa`,`isDeferred`,`comment`,`isCpam`,`seats`,`suitcase`,`isCpamTreated`,`createdAt`,`status`,`invoiceCeiling`,`date`,`participants`,`dispatchDate`,`payments`,`dateEndDispatch`,`driverList`,`waypoints`,`files`,`endedAt`,`state`,`isNeedSendDelay`,`isNeedSendClientAbsent`,`alertList`,`return_hail_dataresaId`,`return_hail_datadate`,`return_hail_datafiles`,`clientcivility`,`clientname`,`clientlastName`,`clientfirstName`,`clientbirthDate`,`clientpostIt`,`clientphone`,`clientsocialSecurity`,`clientregime`,`clientfund`,`clientcenter`,`applicantname`,`applicantpostIt`,`penaltycanceled`,`penaltyrefused`,`originlat`,`originlng`,`originname`,`origincity`,`originpostcode`,`origincountry`,`originaddress`,`originisLocationDetectAuto`,`originsectorName`,`destinationlat`,`destinationlng`,`destinationname`,`destinationcity`,`destinationpostcode`,`destinationcountry`,`destinationaddress`,`destinationisLocationDetectAuto`,`destinationsectorName`,`updated_destinationlat`,`updated_destinationlng`,`updated_destinationname`,`updated_destinationcity`,`updated_destinationpostcode`,`updated_destinationcountry`,`updated_destinationaddress`,`updated_destinationisLocationDetectAuto`,`updated_destinationsectorName`,`dispatchOptionstype`,`dispatchOptionstimeoutSeconds`,`dispatchOptionssuperVisorTimeoutSeconds`,`dispatchOptionsmaxWaitingTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Resa value) {
        // uuid is a primitive, so it is always bound as a number; 0 is the value the nullif above
        // treats as a new row.
        stmt.bindLong(1, value.getUuid());
        // Boxed fields such as id and hailId bind NULL when absent rather than 0. deleteById and
        // resaId compare id with =, so they never match such a row, and size() does not count it.
        if (value.getId() == null) { stmt.bindNull(2); } else { stmt.bindLong(2, value.getId()); }
        if (value.getHailId() == null) { stmt.bindNull(3); } else { stmt.bindLong(3, value.getHailId()); }
        if (value.getType() == null) { stmt.bindNull(4); } else { stmt.bindString(4, value.getType()); }
        if (value.getSource() == null) { stmt.bindNull(5); } else { stmt.bindString(5, value.getSource()); }
        // Primitive ints such as minutesBeforeDispatch and priority are always bound, so rows
        // written here never hold NULL in these columns.
        stmt.bindLong(6, value.getMinutesBeforeDispatch());
        stmt.bindLong(7, value.getPriority());
        if (value.getPaymentType() == null) { stmt.bindNull(8); } else { stmt.bindString(8, value.getPaymentType()); }
        stmt.bindLong(9, value.getEtaClient());
        if (value.getFlightNumber() == null) { stmt.bindNull(10); } else { stmt.bindString(10, value.getFlightNumber()); }
        if (value.getTrainNumber() == null) { stmt.bindNull(11); } else { stmt.bindString(11, value.getTrainNumber()); }
        // Prices are boxed doubles, so a missing price stays NULL and reads back as null rather
        // than 0.0.
        if (value.getMaximumPrice() == null) { stmt.bindNull(12); } else { stmt.bindDouble(12, value.getMaximumPrice()); }
        if (value.getFixedPrice() == null) { stmt.bindNull(13); } else { stmt.bindDouble(13, value.getFixedPrice()); }
        if (value.getDispatchType() == null) { stmt.bindNull(14); } else { stmt.bindString(14, value.getDispatchType()); }
        stmt.bindLong(15, value.getDistance());
        stmt.bindLong(16, value.getDuration());
        if (value.getDriverId() == null) { stmt.bindNull(17); } else { stmt.bindLong(17, value.getDriverId()); }
        if (value.getGroupCodeForceCreateResa() == null) { stmt.bindNull(18); } else { stmt.bindString(18, value.getGroupCodeForceCreateResa()); }
        // Booleans are stored as 1 or 0, and the cursor converter reads any nonzero value back as
        // true.
        final int _tmp = value.isDeferred() ? 1 : 0;
        stmt.bindLong(19, _tmp);
        if (value.getComment() == null) { stmt.bindNull(20); } else { stmt.bindString(20, value.getComment()); }
        final int _tmp_1 = value.isCpam() ? 1 : 0;
        stmt.bindLong(21, _tmp_1);
        stmt.bindLong(22, value.getSeats());
        stmt.bindLong(23, value.getSuitcase());
        final int _tmp_2 = value.isCpamTreated() ? 1 : 0;
        stmt.bindLong(24, _tmp_2);
        // createdAt is kept as plain text, unlike date, dispatchDate, dateEndDispatch and endedAt,
        // which pass through DateConverter; no query here sorts or filters on createdAt.
        if (value.getCreatedAt() == null) { stmt.bindNull(25); } else { stmt.bindString(25, value.getCreatedAt()); }
        if (value.getStatus() == null) { stmt.bindNull(26); } else { stmt.bindString(26, value.getStatus()); }
        if (value.getInvoiceCeiling() == null) { stmt.bindNull(27); } else { stmt.bindDouble(27, value.getInvoiceCeiling()); }
        // DateConverter's result lands in a primitive long, so the date column is always bound as
        // a number, and how a null Date maps to that number is up to the converter. allResa,
        // getHails and the state lists all order by this number, so it also decides where a ride
        // appears in every list.
        final long _tmp_3 = __dateConverter().dateToLong(value.getDate());
        stmt.bindLong(28, _tmp_3);
        // participants, payments, driverList, waypoints, files and alertList are lists stored as
        // single text columns; each converter's text is bound as is, or as NULL when the converter
        // returns null.
        final String _tmp_4 = __clientTypeConverter().participantsToString(value.getParticipants());
        if (_tmp_4 == null) { stmt.bindNull(29); } else { stmt.bindString(29, _tmp_4); }
        final long _tmp_5 = __dateConverter().dateToLong(value.getDispatchDate());
        stmt.bindLong(30, _tmp_5);
        final String _tmp_6 = __paymentWaitConverter().paymentToString(value.getPayments());
        if (_tmp_6 == null) { stmt.bindNull(31); } else { stmt.bindString(31, _tmp_6); }
        final long _tmp_7 = __dateConverter().dateToLong(value.getDateEndDispatch());
        stmt.bindLong(32, _tmp_7);
        final String _tmp_8 = __driverListConverter().driverToString(value.getDriverList());
        if (_tmp_8 == null) { stmt.bindNull(33); } else { stmt.bindString(33, _tmp_8); }
        // locationToString takes the List<WayPoint> here, and stringToLocation in the cursor
        // converter reverses it.
        final String _tmp_9 = __waypointsTypeConverter().locationToString(value.getWaypoints());
        if (_tmp_9 == null) { stmt.bindNull(34); } else { stmt.bindString(34, _tmp_9); }
        final String _tmp_10 = __fileTypeConverter().fileToString(value.getFiles());
        if (_tmp_10 == null) { stmt.bindNull(35); } else { stmt.bindString(35, _tmp_10); }
        // endedAt follows the same rule as the other converted dates: it is held in a primitive
        // long, so even a Resa without an end time stores some number here, whatever DateConverter
        // produces for it.
        final long _tmp_11 = __dateConverter().dateToLong(value.getEndedAt());
        stmt.bindLong(36, _tmp_11);
        // The state is stored as the String returned by StateResaConverter.toInt. The state
        // filters further down bind plain strings straight into SQL, so callers must pass exactly
        // the text this converter writes; any other spelling matches no row.
        final String _tmp_12 = __stateResaConverter().toInt(value.getState());
        if (_tmp_12 == null) { stmt.bindNull(37); } else { stmt.bindString(37, _tmp_12); }
        final int _tmp_13 = value.isNeedSendDelay() ? 1 : 0;
        stmt.bindLong(38, _tmp_13);
        final int _tmp_14 = value.isNeedSendClientAbsent() ? 1 : 0;
        stmt.bindLong(39, _tmp_14);
        // alertList is the last top-level column, and positions 41 onward belong to the nested
        // objects.
        final String _tmp_15 = __alertListConverter().alertToString(value.getAlertList());
        if (_tmp_15 == null) { stmt.bindNull(40); } else { stmt.bindString(40, _tmp_15); }
        // ReturnResaData occupies positions 41 to 43. When it is present, its date goes through
        // the same primitive long, so column 42 is never NULL for a stored ReturnResaData. That is
        // what makes the cursor converter rebuild it instead of returning null, even when its
        // resaId and files are null.
        final ReturnResaData _tmpReturnResaData = value.getReturnResaData();
        if(_tmpReturnResaData != null) {
          if (_tmpReturnResaData.getResaId() == null) { stmt.bindNull(41); } else { stmt.bindLong(41, _tmpReturnResaData.getResaId()); }
          final long _tmp_16 = __dateConverter().dateToLong(_tmpReturnResaData.getDate());
          stmt.bindLong(42, _tmp_16);
          final String _tmp_17 = __fileTypeConverter().fileToString(_tmpReturnResaData.getFiles());
          if (_tmp_17 == null) { stmt.bindNull(43); } else { stmt.bindString(43, _tmp_17); }
        } else {
          // With no ReturnResaData, all three positions are bound to NULL explicitly. The compiled
          // statement is reused between calls and would otherwise keep values bound for an earlier
          // Resa. The cursor converter reads three NULLs back as a null ReturnResaData.
          stmt.bindNull(41);
          stmt.bindNull(42);
          stmt.bindNull(43);
        }
        // The client's eleven strings fill positions 44 to 54. None of them is a primitive, so a
        // Client whose fields are all null is stored exactly like a missing client and comes back
        // from the cursor converter as null rather than as an empty Client.
        final Client _tmpClient = value.getClient();
        if(_tmpClient != null) {
          if (_tmpClient.getCivility() == null) { stmt.bindNull(44); } else { stmt.bindString(44, _tmpClient.getCivility()); }
          if (_tmpClient.getName() == null) { stmt.bindNull(45); } else { stmt.bindString(45, _tmpClient.getName()); }
          if (_tmpClient.getLastName() == null) { stmt.bindNull(46); } else { stmt.bindString(46, _tmpClient.getLastName()); }
          if (_tmpClient.getFirstName() == null) { stmt.bindNull(47); } else { stmt.bindString(47, _tmpClient.getFirstName()); }
          if (_tmpClient.getBirthDate() == null) { stmt.bindNull(48); } else { stmt.bindString(48, _tmpClient.getBirthDate()); }
          if (_tmpClient.getPostIt() == null) { stmt.bindNull(49); } else { stmt.bindString(49, _tmpClient.getPostIt()); }
          if (_tmpClient.getPhone() == null) { stmt.bindNull(50); } else { stmt.bindString(50, _tmpClient.getPhone()); }
          if (_tmpClient.getSocialSecurity() == null) { stmt.bindNull(51); } else { stmt.bindString(51, _tmpClient.getSocialSecurity()); }
          if (_tmpClient.getRegime() == null) { stmt.bindNull(52); } else { stmt.bindString(52, _tmpClient.getRegime()); }
          if (_tmpClient.getFund() == null) { stmt.bindNull(53); } else { stmt.bindString(53, _tmpClient.getFund()); }
          if (_tmpClient.getCenter() == null) { stmt.bindNull(54); } else { stmt.bindString(54, _tmpClient.getCenter()); }
        } else {
          // Eleven NULLs keep the client positions aligned, so in storage a Resa without a client
          // looks the same as one whose client has every field null.
          stmt.bindNull(44);
          stmt.bindNull(45);
          stmt.bindNull(46);
          stmt.bindNull(47);
          stmt.bindNull(48);
          stmt.bindNull(49);
          stmt.bindNull(50);
          stmt.bindNull(51);
          stmt.bindNull(52);
          stmt.bindNull(53);
          stmt.bindNull(54);
        }
        // Applicant's two strings take positions 55 and 56, and an Applicant with both of them
        // null reads back as null, like a missing one.
        final Applicant _tmpApplicant = value.getApplicant();
        if(_tmpApplicant != null) {
          if (_tmpApplicant.getName() == null) { stmt.bindNull(55); } else { stmt.bindString(55, _tmpApplicant.getName()); }
          if (_tmpApplicant.getPostIt() == null) { stmt.bindNull(56); } else { stmt.bindString(56, _tmpApplicant.getPostIt()); }
        } else {
          stmt.bindNull(55);
          stmt.bindNull(56);
        }
        // Penalty's two flags are stored as 1 or 0, so a present Penalty always leaves non-NULL
        // values in columns 57 and 58 and is rebuilt on read. Only a missing Penalty stores NULL
        // there.
        final Penalty _tmpPenalty = value.getPenalty();
        if(_tmpPenalty != null) {
          final int _tmp_18 = _tmpPenalty.getCanceled() ? 1 : 0;
          stmt.bindLong(57, _tmp_18);
          final int _tmp_19 = _tmpPenalty.getRefused() ? 1 : 0;
          stmt.bindLong(58, _tmp_19);
        } else {
          stmt.bindNull(57);
          stmt.bindNull(58);
        }
        // The origin spreads over positions 59 to 67. Its latitude and longitude are primitive
        // doubles, so a present origin never leaves all nine columns NULL. It therefore
        // round-trips as an object even at 0.0, 0.0 with every text field null, while a missing
        // origin stores nine NULLs and reads back as null.
        final Location _tmpOrigin = value.getOrigin();
        if(_tmpOrigin != null) {
          stmt.bindDouble(59, _tmpOrigin.getLat());
          stmt.bindDouble(60, _tmpOrigin.getLng());
          if (_tmpOrigin.getName() == null) { stmt.bindNull(61); } else { stmt.bindString(61, _tmpOrigin.getName()); }
          if (_tmpOrigin.getCity() == null) { stmt.bindNull(62); } else { stmt.bindString(62, _tmpOrigin.getCity()); }
          if (_tmpOrigin.getPostcode() == null) { stmt.bindNull(63); } else { stmt.bindString(63, _tmpOrigin.getPostcode()); }
          if (_tmpOrigin.getCountry() == null) { stmt.bindNull(64); } else { stmt.bindString(64, _tmpOrigin.getCountry()); }
          if (_tmpOrigin.getAddress() == null) { stmt.bindNull(65); } else { stmt.bindString(65, _tmpOrigin.getAddress()); }
          // Each location's auto-detect flag is stored as 1 or 0, the same way as the top-level
          // booleans.
          final int _tmp_20 = _tmpOrigin.isLocationDetectAuto() ? 1 : 0;
          stmt.bindLong(66, _tmp_20);
          if (_tmpOrigin.getSectorName() == null) { stmt.bindNull(67); } else { stmt.bindString(67, _tmpOrigin.getSectorName()); }
        } else {
          stmt.bindNull(59);
          stmt.bindNull(60);
          stmt.bindNull(61);
          stmt.bindNull(62);
          stmt.bindNull(63);
          stmt.bindNull(64);
          stmt.bindNull(65);
          stmt.bindNull(66);
          stmt.bindNull(67);
        }
        // The destination uses positions 68 to 76, in the same layout as the origin.
        final Location _tmpDestination = value.getDestination();
        if(_tmpDestination != null) {
          stmt.bindDouble(68, _tmpDestination.getLat());
          stmt.bindDouble(69, _tmpDestination.getLng());
          if (_tmpDestination.getName() == null) { stmt.bindNull(70); } else { stmt.bindString(70, _tmpDestination.getName()); }
          if (_tmpDestination.getCity() == null) { stmt.bindNull(71); } else { stmt.bindString(71, _tmpDestination.getCity()); }
          if (_tmpDestination.getPostcode() == null) { stmt.bindNull(72); } else { stmt.bindString(72, _tmpDestination.getPostcode()); }
          if (_tmpDestination.getCountry() == null) { stmt.bindNull(73); } else { stmt.bindString(73, _tmpDestination.getCountry()); }
          if (_tmpDestination.getAddress() == null) { stmt.bindNull(74); } else { stmt.bindString(74, _tmpDestination.getAddress()); }
          final int _tmp_21 = _tmpDestination.isLocationDetectAuto() ? 1 : 0;
          stmt.bindLong(75, _tmp_21);
          if (_tmpDestination.getSectorName() == null) { stmt.bindNull(76); } else { stmt.bindString(76, _tmpDestination.getSectorName()); }
        } else {
          stmt.bindNull(68);
          stmt.bindNull(69);
          stmt.bindNull(70);
          stmt.bindNull(71);
          stmt.bindNull(72);
          stmt.bindNull(73);
          stmt.bindNull(74);
          stmt.bindNull(75);
          stmt.bindNull(76);
        }
        // updatedDestination uses positions 77 to 85 in that same layout, and a null one stores
        // nine NULLs.
        final Location _tmpUpdatedDestination = value.getUpdatedDestination();
        if(_tmpUpdatedDestination != null) {
          stmt.bindDouble(77, _tmpUpdatedDestination.getLat());
          stmt.bindDouble(78, _tmpUpdatedDestination.getLng());
          if (_tmpUpdatedDestination.getName() == null) { stmt.bindNull(79); } else { stmt.bindString(79, _tmpUpdatedDestination.getName()); }
          if (_tmpUpdatedDestination.getCity() == null) { stmt.bindNull(80); } else { stmt.bindString(80, _tmpUpdatedDestination.getCity()); }
          if (_tmpUpdatedDestination.getPostcode() == null) { stmt.bindNull(81); } else { stmt.bindString(81, _tmpUpdatedDestination.getPostcode()); }
          if (_tmpUpdatedDestination.getCountry() == null) { stmt.bindNull(82); } else { stmt.bindString(82, _tmpUpdatedDestination.getCountry()); }
          if (_tmpUpdatedDestination.getAddress() == null) { stmt.bindNull(83); } else { stmt.bindString(83, _tmpUpdatedDestination.getAddress()); }
          final int _tmp_22 = _tmpUpdatedDestination.isLocationDetectAuto() ? 1 : 0;
          stmt.bindLong(84, _tmp_22);
          if (_tmpUpdatedDestination.getSectorName() == null) { stmt.bindNull(85); } else { stmt.bindString(85, _tmpUpdatedDestination.getSectorName()); }
        } else {
          stmt.bindNull(77);
          stmt.bindNull(78);
          stmt.bindNull(79);
          stmt.bindNull(80);
          stmt.bindNull(81);
          stmt.bindNull(82);
          stmt.bindNull(83);
          stmt.bindNull(84);
          stmt.bindNull(85);
        }
        // Dispatch options fill positions 86 to 89. timeoutSeconds is primitive, so present
        // options always store a number at 87, while the supervisor timeout and the maximum
        // waiting time are boxed and may be NULL.
        final DispatchOptions _tmpDispatchOptions = value.getDispatchOptions();
        if(_tmpDispatchOptions != null) {
          if (_tmpDispatchOptions.getType() == null) { stmt.bindNull(86); } else { stmt.bindString(86, _tmpDispatchOptions.getType()); }
          stmt.bindLong(87, _tmpDispatchOptions.getTimeoutSeconds());
          if (_tmpDispatchOptions.getSuperVisorTimeoutSeconds() == null) { stmt.bindNull(88); } else { stmt.bindLong(88, _tmpDispatchOptions.getSuperVisorTimeoutSeconds()); }
          if (_tmpDispatchOptions.getMaxWaitingTime() == null) { stmt.bindNull(89); } else { stmt.bindLong(89, _tmpDispatchOptions.getMaxWaitingTime()); }
        } else {
          stmt.bindNull(86);
          stmt.bindNull(87);
          stmt.bindNull(88);
          stmt.bindNull(89);
        }
      }
    };
    // The UPDATE adapter; its createQuery and bind below mirror the insert adapter with one extra
    // parameter.
    this.__updateAdapterOfResa = new EntityDeletionOrUpdateAdapter<Resa>(__db) {
      @Override
      public String createQuery() {
        // Sets all 89 columns, uuid included, then adds a 90th placeholder for the WHERE clause.
        // OR REPLACE makes SQLite resolve a uniqueness conflict by deleting the other row instead
        // of aborting the update. A uuid with no stored row changes nothing, because an UPDATE
        // never inserts; a new ride must go through insert().
        return "UPDATE OR REPLACE `Resa` SET `uuid` = ?,`id` = ?,`hailId` = ?,`type` = ?,`source` = ?,`minutesBeforeDispatch` = ?,`priority` = ?,`paymentType` = ?,`etaClient` = ?,`flightNumber` = ?,`trainNumber` = ?,`maximumPrice` = ?,`fixedPrice` = ?,`dispatchType` = ?,`distance` = ?,`duration` = ?,`driverId` = ?,`groupCodeForceCreateResa` = ?,`isDeferred` = ?,`comment` = ?,`isCpam` = ?,`seats` = ?,`suitcase` = ?,`isCpamTreated` = ?,`createdAt` = ?,`status` = ?,`invoiceCeiling` = ?,`date` = ?,`participants` = ?,`dispatchDate` = ?,`payments` = ?,`dateEndDispatch` = ?,`driverList` = ?,`waypoints` = ?,`files` = ?,`endedAt` = ?,`state` = ?,`isNeedSendDelay` = ?,`isNeedSendClientAbsent` = ?,`alertList` = ?,`return_hail_dataresaId` = ?,`return_hail_datadate` = ?,`return_hail_datafiles` = ?,`clientcivility` = ?,`clientname` = ?,`clientlastName` = ?,`clientfirstName` = ?,`clientbirthDate` = ?,`clientpostIt` = ?,`clientphone` = ?,`clientsocialSecurity` = ?,`clientregime` = ?,`clientfund` = ?,`clientcenter` = ?,`applicantname` = ?,`applicantpostIt` = ?,`penaltycanceled` = ?,`penaltyrefused` = ?,`originlat` = ?,`originlng` = ?,`originname` = ?,`origincity` = ?,`originpostcode` = ?,`origincountry` = ?,`originaddress` = ?,`originisLocationDetectAuto` = ?,`originsectorName` = ?,`destinationlat` = ?,`destinationlng` = ?,`destinationname` = ?,`destinationcity` = ?,`destinationpostcode` = ?,`destinationcountry` = ?,`destinationaddress` = ?,`destinationisLocationDetectAuto` = ?,`destinationsectorName` = ?,`updated_destinationlat` = ?,`updated_destinationlng` = ?,`updated_destinationname` = ?,`updated_destinationcity` = ?,`updated_destinationpostcode` = ?,`updated_destinationcountry` = ?,`updated_destinationaddress` = ?,`updated_destinationisLocationDetectAuto` = ?,`updated_destinationsectorName` = ?,`dispatchOptionstype` = ?,`dispatchOptionstimeoutSeconds` = ?,`dispatchOptionssuperVisorTimeoutSeconds` = ?,`dispatchOptionsmaxWaitingTime` = ? WHERE `uuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Resa value) {
        // Positions 1 to 89 must stay identical to the insert adapter's bind(), and uuid is
        // written back as its own value.
        stmt.bindLong(1, value.getUuid());
        // An update replaces every column, so a field left at its default in the Resa passed in
        // overwrites what was stored; there is no partial update of single fields.
        if (value.getId() == null) { stmt.bindNull(2); } else { stmt.bindLong(2, value.getId()); }
        if (value.getHailId() == null) { stmt.bindNull(3); } else { stmt.bindLong(3, value.getHailId()); }
        if (value.getType() == null) { stmt.bindNull(4); } else { stmt.bindString(4, value.getType()); }
        if (value.getSource() == null) { stmt.bindNull(5); } else { stmt.bindString(5, value.getSource()); }
        stmt.bindLong(6, value.getMinutesBeforeDispatch());
        stmt.bindLong(7, value.getPriority());
        if (value.getPaymentType() == null) { stmt.bindNull(8); } else { stmt.bindString(8, value.getPaymentType()); }
        stmt.bindLong(9, value.getEtaClient());
        if (value.getFlightNumber() == null) { stmt.bindNull(10); } else { stmt.bindString(10, value.getFlightNumber()); }
        if (value.getTrainNumber() == null) { stmt.bindNull(11); } else { stmt.bindString(11, value.getTrainNumber()); }
        if (value.getMaximumPrice() == null) { stmt.bindNull(12); } else { stmt.bindDouble(12, value.getMaximumPrice()); }
        if (value.getFixedPrice() == null) { stmt.bindNull(13); } else { stmt.bindDouble(13, value.getFixedPrice()); }
        if (value.getDispatchType() == null) { stmt.bindNull(14); } else { stmt.bindString(14, value.getDispatchType()); }
        stmt.bindLong(15, value.getDistance());
        stmt.bindLong(16, value.getDuration());
        if (value.getDriverId() == null) { stmt.bindNull(17); } else { stmt.bindLong(17, value.getDriverId()); }
        if (value.getGroupCodeForceCreateResa() == null) { stmt.bindNull(18); } else { stmt.bindString(18, value.getGroupCodeForceCreateResa()); }
        final int _tmp = value.isDeferred() ? 1 : 0;
        stmt.bindLong(19, _tmp);
        if (value.getComment() == null) { stmt.bindNull(20); } else { stmt.bindString(20, value.getComment()); }
        final int _tmp_1 = value.isCpam() ? 1 : 0;
        stmt.bindLong(21, _tmp_1);
        stmt.bindLong(22, value.getSeats());
        stmt.bindLong(23, value.getSuitcase());
        final int _tmp_2 = value.isCpamTreated() ? 1 : 0;
        stmt.bindLong(24, _tmp_2);
        if (value.getCreatedAt() == null) { stmt.bindNull(25); } else { stmt.bindString(25, value.getCreatedAt()); }
        if (value.getStatus() == null) { stmt.bindNull(26); } else { stmt.bindString(26, value.getStatus()); }
        if (value.getInvoiceCeiling() == null) { stmt.bindNull(27); } else { stmt.bindDouble(27, value.getInvoiceCeiling()); }
        final long _tmp_3 = __dateConverter().dateToLong(value.getDate());
        stmt.bindLong(28, _tmp_3);
        final String _tmp_4 = __clientTypeConverter().participantsToString(value.getParticipants());
        if (_tmp_4 == null) { stmt.bindNull(29); } else { stmt.bindString(29, _tmp_4); }
        final long _tmp_5 = __dateConverter().dateToLong(value.getDispatchDate());
        stmt.bindLong(30, _tmp_5);
        final String _tmp_6 = __paymentWaitConverter().paymentToString(value.getPayments());
        if (_tmp_6 == null) { stmt.bindNull(31); } else { stmt.bindString(31, _tmp_6); }
        final long _tmp_7 = __dateConverter().dateToLong(value.getDateEndDispatch());
        stmt.bindLong(32, _tmp_7);
        final String _tmp_8 = __driverListConverter().driverToString(value.getDriverList());
        if (_tmp_8 == null) { stmt.bindNull(33); } else { stmt.bindString(33, _tmp_8); }
        final String _tmp_9 = __waypointsTypeConverter().locationToString(value.getWaypoints());
        if (_tmp_9 == null) { stmt.bindNull(34); } else { stmt.bindString(34, _tmp_9); }
        final String _tmp_10 = __fileTypeConverter().fileToString(value.getFiles());
        if (_tmp_10 == null) { stmt.bindNull(35); } else { stmt.bindString(35, _tmp_10); }
        final long _tmp_11 = __dateConverter().dateToLong(value.getEndedAt());
        stmt.bindLong(36, _tmp_11);
        final String _tmp_12 = __stateResaConverter().toInt(value.getState());
        if (_tmp_12 == null) { stmt.bindNull(37); } else { stmt.bindString(37, _tmp_12); }
        final int _tmp_13 = value.isNeedSendDelay() ? 1 : 0;
        stmt.bindLong(38, _tmp_13);
        final int _tmp_14 = value.isNeedSendClientAbsent() ? 1 : 0;
        stmt.bindLong(39, _tmp_14);
        final String _tmp_15 = __alertListConverter().alertToString(value.getAlertList());
        if (_tmp_15 == null) { stmt.bindNull(40); } else { stmt.bindString(40, _tmp_15); }
        // In an update, a null ReturnResaData writes NULL into columns 41 to 43 and removes the
        // stored one rather than keeping it.
        final ReturnResaData _tmpReturnResaData = value.getReturnResaData();
        if(_tmpReturnResaData != null) {
          if (_tmpReturnResaData.getResaId() == null) { stmt.bindNull(41); } else { stmt.bindLong(41, _tmpReturnResaData.getResaId()); }
          final long _tmp_16 = __dateConverter().dateToLong(_tmpReturnResaData.getDate());
          stmt.bindLong(42, _tmp_16);
          final String _tmp_17 = __fileTypeConverter().fileToString(_tmpReturnResaData.getFiles());
          if (_tmp_17 == null) { stmt.bindNull(43); } else { stmt.bindString(43, _tmp_17); }
        } else {
          stmt.bindNull(41);
          stmt.bindNull(42);
          stmt.bindNull(43);
        }
        // Likewise, a null client clears all eleven stored client columns.
        final Client _tmpClient = value.getClient();
        if(_tmpClient != null) {
          if (_tmpClient.getCivility() == null) { stmt.bindNull(44); } else { stmt.bindString(44, _tmpClient.getCivility()); }
          if (_tmpClient.getName() == null) { stmt.bindNull(45); } else { stmt.bindString(45, _tmpClient.getName()); }
          if (_tmpClient.getLastName() == null) { stmt.bindNull(46); } else { stmt.bindString(46, _tmpClient.getLastName()); }
          if (_tmpClient.getFirstName() == null) { stmt.bindNull(47); } else { stmt.bindString(47, _tmpClient.getFirstName()); }
          if (_tmpClient.getBirthDate() == null) { stmt.bindNull(48); } else { stmt.bindString(48, _tmpClient.getBirthDate()); }
          if (_tmpClient.getPostIt() == null) { stmt.bindNull(49); } else { stmt.bindString(49, _tmpClient.getPostIt()); }
          if (_tmpClient.getPhone() == null) { stmt.bindNull(50); } else { stmt.bindString(50, _tmpClient.getPhone()); }
          if (_tmpClient.getSocialSecurity() == null) { stmt.bindNull(51); } else { stmt.bindString(51, _tmpClient.getSocialSecurity()); }
          if (_tmpClient.getRegime() == null) { stmt.bindNull(52); } else { stmt.bindString(52, _tmpClient.getRegime()); }
          if (_tmpClient.getFund() == null) { stmt.bindNull(53); } else { stmt.bindString(53, _tmpClient.getFund()); }
          if (_tmpClient.getCenter() == null) { stmt.bindNull(54); } else { stmt.bindString(54, _tmpClient.getCenter()); }
        } else {
          stmt.bindNull(44);
          stmt.bindNull(45);
          stmt.bindNull(46);
          stmt.bindNull(47);
          stmt.bindNull(48);
          stmt.bindNull(49);
          stmt.bindNull(50);
          stmt.bindNull(51);
          stmt.bindNull(52);
          stmt.bindNull(53);
          stmt.bindNull(54);
        }
        final Applicant _tmpApplicant = value.getApplicant();
        if(_tmpApplicant != null) {
          if (_tmpApplicant.getName() == null) { stmt.bindNull(55); } else { stmt.bindString(55, _tmpApplicant.getName()); }
          if (_tmpApplicant.getPostIt() == null) { stmt.bindNull(56); } else { stmt.bindString(56, _tmpApplicant.getPostIt()); }
        } else {
          stmt.bindNull(55);
          stmt.bindNull(56);
        }
        final Penalty _tmpPenalty = value.getPenalty();
        if(_tmpPenalty != null) {
          final int _tmp_18 = _tmpPenalty.getCanceled() ? 1 : 0;
          stmt.bindLong(57, _tmp_18);
          final int _tmp_19 = _tmpPenalty.getRefused() ? 1 : 0;
          stmt.bindLong(58, _tmp_19);
        } else {
          stmt.bindNull(57);
          stmt.bindNull(58);
        }
        // A null origin here erases the stored origin; to keep it, the Resa passed in must still
        // carry it.
        final Location _tmpOrigin = value.getOrigin();
        if(_tmpOrigin != null) {
          stmt.bindDouble(59, _tmpOrigin.getLat());
          stmt.bindDouble(60, _tmpOrigin.getLng());
          if (_tmpOrigin.getName() == null) { stmt.bindNull(61); } else { stmt.bindString(61, _tmpOrigin.getName()); }
          if (_tmpOrigin.getCity() == null) { stmt.bindNull(62); } else { stmt.bindString(62, _tmpOrigin.getCity()); }
          if (_tmpOrigin.getPostcode() == null) { stmt.bindNull(63); } else { stmt.bindString(63, _tmpOrigin.getPostcode()); }
          if (_tmpOrigin.getCountry() == null) { stmt.bindNull(64); } else { stmt.bindString(64, _tmpOrigin.getCountry()); }
          if (_tmpOrigin.getAddress() == null) { stmt.bindNull(65); } else { stmt.bindString(65, _tmpOrigin.getAddress()); }
          final int _tmp_20 = _tmpOrigin.isLocationDetectAuto() ? 1 : 0;
          stmt.bindLong(66, _tmp_20);
          if (_tmpOrigin.getSectorName() == null) { stmt.bindNull(67); } else { stmt.bindString(67, _tmpOrigin.getSectorName()); }
        } else {
          stmt.bindNull(59);
          stmt.bindNull(60);
          stmt.bindNull(61);
          stmt.bindNull(62);
          stmt.bindNull(63);
          stmt.bindNull(64);
          stmt.bindNull(65);
          stmt.bindNull(66);
          stmt.bindNull(67);
        }
        final Location _tmpDestination = value.getDestination();
        if(_tmpDestination != null) {
          stmt.bindDouble(68, _tmpDestination.getLat());
          stmt.bindDouble(69, _tmpDestination.getLng());
          if (_tmpDestination.getName() == null) { stmt.bindNull(70); } else { stmt.bindString(70, _tmpDestination.getName()); }
          if (_tmpDestination.getCity() == null) { stmt.bindNull(71); } else { stmt.bindString(71, _tmpDestination.getCity()); }
          if (_tmpDestination.getPostcode() == null) { stmt.bindNull(72); } else { stmt.bindString(72, _tmpDestination.getPostcode()); }
          if (_tmpDestination.getCountry() == null) { stmt.bindNull(73); } else { stmt.bindString(73, _tmpDestination.getCountry()); }
          if (_tmpDestination.getAddress() == null) { stmt.bindNull(74); } else { stmt.bindString(74, _tmpDestination.getAddress()); }
          final int _tmp_21 = _tmpDestination.isLocationDetectAuto() ? 1 : 0;
          stmt.bindLong(75, _tmp_21);
          if (_tmpDestination.getSectorName() == null) { stmt.bindNull(76); } else { stmt.bindString(76, _tmpDestination.getSectorName()); }
        } else {
          stmt.bindNull(68);
          stmt.bindNull(69);
          stmt.bindNull(70);
          stmt.bindNull(71);
          stmt.bindNull(72);
          stmt.bindNull(73);
          stmt.bindNull(74);
          stmt.bindNull(75);
          stmt.bindNull(76);
        }
        final Location _tmpUpdatedDestination = value.getUpdatedDestination();
        if(_tmpUpdatedDestination != null) {
          stmt.bindDouble(77, _tmpUpdatedDestination.getLat());
          stmt.bindDouble(78, _tmpUpdatedDestination.getLng());
          if (_tmpUpdatedDestination.getName() == null) { stmt.bindNull(79); } else { stmt.bindString(79, _tmpUpdatedDestination.getName()); }
          if (_tmpUpdatedDestination.getCity() == null) { stmt.bindNull(80); } else { stmt.bindString(80, _tmpUpdatedDestination.getCity()); }
          if (_tmpUpdatedDestination.getPostcode() == null) { stmt.bindNull(81); } else { stmt.bindString(81, _tmpUpdatedDestination.getPostcode()); }
          if (_tmpUpdatedDestination.getCountry() == null) { stmt.bindNull(82); } else { stmt.bindString(82, _tmpUpdatedDestination.getCountry()); }
          if (_tmpUpdatedDestination.getAddress() == null) { stmt.bindNull(83); } else { stmt.bindString(83, _tmpUpdatedDestination.getAddress()); }
          final int _tmp_22 = _tmpUpdatedDestination.isLocationDetectAuto() ? 1 : 0;
          stmt.bindLong(84, _tmp_22);
          if (_tmpUpdatedDestination.getSectorName() == null) { stmt.bindNull(85); } else { stmt.bindString(85, _tmpUpdatedDestination.getSectorName()); }
        } else {
          stmt.bindNull(77);
          stmt.bindNull(78);
          stmt.bindNull(79);
          stmt.bindNull(80);
          stmt.bindNull(81);
          stmt.bindNull(82);
          stmt.bindNull(83);
          stmt.bindNull(84);
          stmt.bindNull(85);
        }
        // Options that were present and are now null become NULL at positions 86 to 89, so the row
        // reads back without dispatch options.
        final DispatchOptions _tmpDispatchOptions = value.getDispatchOptions();
        if(_tmpDispatchOptions != null) {
          if (_tmpDispatchOptions.getType() == null) { stmt.bindNull(86); } else { stmt.bindString(86, _tmpDispatchOptions.getType()); }
          stmt.bindLong(87, _tmpDispatchOptions.getTimeoutSeconds());
          if (_tmpDispatchOptions.getSuperVisorTimeoutSeconds() == null) { stmt.bindNull(88); } else { stmt.bindLong(88, _tmpDispatchOptions.getSuperVisorTimeoutSeconds()); }
          if (_tmpDispatchOptions.getMaxWaitingTime() == null) { stmt.bindNull(89); } else { stmt.bindLong(89, _tmpDispatchOptions.getMaxWaitingTime()); }
        } else {
          stmt.bindNull(86);
          stmt.bindNull(87);
          stmt.bindNull(88);
          stmt.bindNull(89);
        }
        // Position 90 is the WHERE uuid; uuid 0 matches no row, since this DAO's insert never
        // stores a key of 0.
        stmt.bindLong(90, value.getUuid());
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches the id column, not the uuid key, so it removes every row carrying that id and
        // none whose id is NULL.
        final String _query = "DELETE FROM resa WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByUuid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // uuid is the primary key, so this removes at most one row.
        final String _query = "DELETE FROM resa WHERE uuid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so it removes every ride whatever its state.
        final String _query = "DELETE FROM resa";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteResaAffected = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes rows whose state equals neither argument, under the standard SQL NOT IN rules. A
        // row with NULL state is never removed. If either argument is null, no row is removed at
        // all: state NOT IN ('A', NULL) is NULL rather than true for every state other than 'A'.
        final String _query = "DELETE FROM resa WHERE state NOT IN (?,?)";
        return _query;
      }
    };
  }

  @Override
  public long insert(final Resa resa) {
    // Runs inside its own transaction; when the caller already holds one, the two nest and nothing
    // commits until the outer transaction does.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id SQLite used, which for this table is the uuid: a fresh key when uuid
      // was 0, otherwise the uuid passed in, even though REPLACE deleted and rewrote that row.
      long _result = __insertionAdapterOfResa.insertAndReturnId(resa);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Resa resa) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the UPDATE once for this Resa, and the count of changed rows it returns is not
      // passed on to the caller.
      __updateAdapterOfResa.handle(resa);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteById(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    // The argument is bound right after acquire, while this caller holds the shared statement, and
    // before the transaction begins.
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The release in finally hands the compiled statement back for the next call even when the
      // delete throws.
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  // Deletes by primary key, so at most one row goes, and a uuid of 0 matches nothing because
  // insert turns 0 into a newly assigned key.
  @Override
  public void deleteByUuid(final long uuid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUuid.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, uuid);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByUuid.release(_stmt);
    }
  }

  // Empties the table in one statement and one transaction, after which every LiveData read in
  // this class re-runs and its observers receive an empty list.
  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public LiveData<List<Resa>> allResa() {
    // Newest first by the stored date number; rows sharing a date come back in no guaranteed
    // order.
    final String _sql = "SELECT * FROM resa ORDER BY date DESC";
    // This pooled query stays acquired for as long as the LiveData exists and returns to the pool
    // only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room watches the Resa table and re-runs call() after each committed change. Observers
    // therefore get a new list for every insert, update or delete on that table through this
    // database, including writes made by code outside this DAO.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Resa"}, false, new Callable<List<Resa>>() {
      @Override
      public List<Resa> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is presized to the row count, and each row goes through the shared cursor
          // converter.
          final List<Resa> _result = new ArrayList<Resa>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Resa _item;
            _item = __entityCursorConverter_comBrisalorTaxiModelResaResa(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Tying the release to finalize keeps the statement valid for every re-run until the
      // callable itself is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public int size() {
    // COUNT(id) skips rows whose id is NULL, so three stored rides, one of them without an id,
    // give 2.
    final String _sql = "SELECT COUNT(id) FROM resa";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // An aggregate query always yields one row, so the result is read from column 0; the 0
      // fallback guards only an empty cursor.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<Resa>> getHails() {
    // Same rows and mapping as allResa, but in ascending date order so the earliest ride comes
    // first; ties keep no guaranteed order.
    final String _sql = "SELECT * FROM resa ORDER BY date ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // A separate LiveData with its own pooled query; it is not shared with allResa even though
    // both watch the same table.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Resa"}, false, new Callable<List<Resa>>() {
      @Override
      public List<Resa> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Resa> _result = new ArrayList<Resa>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Resa _item;
            _item = __entityCursorConverter_comBrisalorTaxiModelResaResa(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Resa resaId(final long id) {
    // id is not the key, so several rows may match: moveToFirst keeps whichever comes first, and
    // the method returns null when none does.
    final String _sql = "SELECT * FROM resa WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Resa _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comBrisalorTaxiModelResaResa(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<Resa>> resaStateList(final String resaState) {
    // "is" compares NULL-safely, so a null resaState selects rows with no stored state, which =
    // would never match.
    final String _sql = "SELECT * FROM resa WHERE state is ? ORDER BY date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The argument is bound once here, and every re-run of this LiveData uses the same state;
    // filtering on another state needs a new call and a new LiveData.
    if (resaState == null) { _statement.bindNull(_argIndex); } else { _statement.bindString(_argIndex, resaState); }
    return __db.getInvalidationTracker().createLiveData(new String[]{"Resa"}, false, new Callable<List<Resa>>() {
      @Override
      public List<Resa> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Resa> _result = new ArrayList<Resa>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Resa _item;
            _item = __entityCursorConverter_comBrisalorTaxiModelResaResa(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<Resa>> resaStartStateList(final String proposition, final String waiting, final String affected) {
    // Keeps rows whose state is none of the three arguments, oldest first. Rows with NULL state
    // are left out. A null argument empties the result, by the same NOT IN rule as the
    // affected-rides delete. The filter is fixed when the LiveData is created.
    final String _sql = "SELECT * FROM resa where state NOT IN (?,?,?) ORDER BY date";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Positions follow the parameter order, with proposition at 1, waiting at 2 and affected at 3;
    // swapping two of them returns the same rows, because NOT IN ignores order.
    if (proposition == null) { _statement.bindNull(_argIndex); } else { _statement.bindString(_argIndex, proposition); }
    _argIndex = 2;
    if (waiting == null) { _statement.bindNull(_argIndex); } else { _statement.bindString(_argIndex, waiting); }
    _argIndex = 3;
    if (affected == null) { _statement.bindNull(_argIndex); } else { _statement.bindString(_argIndex, affected); }
    return __db.getInvalidationTracker().createLiveData(new String[]{"Resa"}, false, new Callable<List<Resa>>() {
      @Override
      public List<Resa> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Resa> _result = new ArrayList<Resa>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Resa _item;
            _item = __entityCursorConverter_comBrisalorTaxiModelResaResa(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<Resa>> resaPropositionWaitingStateList(final String proposition, final String waiting) {
    // Returns rows whose state equals either argument, oldest first. Rows with NULL state appear
    // in neither this list nor resaAffectedStateList. Apart from those rows, for two non-null
    // states this is exactly the complement of resaAffectedStateList called with the same states.
    final String _sql = "SELECT * FROM resa where state IN (?,?) ORDER BY date";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (proposition == null) { _statement.bindNull(_argIndex); } else { _statement.bindString(_argIndex, proposition); }
    _argIndex = 2;
    if (waiting == null) { _statement.bindNull(_argIndex); } else { _statement.bindString(_argIndex, waiting); }
    return __db.getInvalidationTracker().createLiveData(new String[]{"Resa"}, false, new Callable<List<Resa>>() {
      @Override
      public List<Resa> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Resa> _result = new ArrayList<Resa>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Resa _item;
            _item = __entityCursorConverter_comBrisalorTaxiModelResaResa(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<Resa>> resaAffectedStateList(final String proposition, final String waiting) {
    // Uses the same filter as deleteResaAffected, so with equal arguments this LiveData lists
    // exactly the rows that call would remove.
    final String _sql = "SELECT * FROM resa where state NOT IN (?,?) ORDER BY date";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (proposition == null) { _statement.bindNull(_argIndex); } else { _statement.bindString(_argIndex, proposition); }
    _argIndex = 2;
    if (waiting == null) { _statement.bindNull(_argIndex); } else { _statement.bindString(_argIndex, waiting); }
    return __db.getInvalidationTracker().createLiveData(new String[]{"Resa"}, false, new Callable<List<Resa>>() {
      @Override
      public List<Resa> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Resa> _result = new ArrayList<Resa>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Resa _item;
            _item = __entityCursorConverter_comBrisalorTaxiModelResaResa(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Deletes what resaAffectedStateList shows for the same two states, inside one transaction.
  @Override
  public void deleteResaAffected(final String proposition, final String waiting) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteResaAffected.acquire();
    int _argIndex = 1;
    if (proposition == null) { _stmt.bindNull(_argIndex); } else { _stmt.bindString(_argIndex, proposition); }
    _argIndex = 2;
    if (waiting == null) { _stmt.bindNull(_argIndex); } else { _stmt.bindString(_argIndex, waiting); }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteResaAffected.release(_stmt);
    }
  }

  // Names the eight converter classes whose instances the getters below fetch from the database.
  public static List<Class<?>> getRequiredConverters() {
    return Arrays.asList(DateConverter.class, DriverListConverter.class, FileTypeConverter.class, StateResaConverter.class, ClientTypeConverter.class, WaypointsTypeConverter.class, PaymentWaitConverter.class, AlertListConverter.class);
  }

  // Synchronized so that two threads making the first call do not both fetch the converter;
  // afterwards the cached instance comes back. DateConverter serves five columns: date,
  // dispatchDate, dateEndDispatch, endedAt and return_hail_datadate.
  private synchronized DateConverter __dateConverter() {
    if (__dateConverter == null) {
      __dateConverter = __db.getTypeConverter(DateConverter.class);
    }
    return __dateConverter;
  }

  // Serves only the driverList column, in both directions: driverToString on write and
  // stringToDriver on read.
  private synchronized DriverListConverter __driverListConverter() {
    if (__driverListConverter == null) {
      __driverListConverter = __db.getTypeConverter(DriverListConverter.class);
    }
    return __driverListConverter;
  }

  // Serves two columns, files and return_hail_datafiles, so both lists of File share one text
  // format.
  private synchronized FileTypeConverter __fileTypeConverter() {
    if (__fileTypeConverter == null) {
      __fileTypeConverter = __db.getTypeConverter(FileTypeConverter.class);
    }
    return __fileTypeConverter;
  }

  // Serves only state: toInt writes the text that the state filters compare against, and
  // toStateResa reads it back.
  private synchronized StateResaConverter __stateResaConverter() {
    if (__stateResaConverter == null) {
      __stateResaConverter = __db.getTypeConverter(StateResaConverter.class);
    }
    return __stateResaConverter;
  }

  // Serves only participants, turning the List<Client> into text and back; the single client keeps
  // its own columns instead.
  private synchronized ClientTypeConverter __clientTypeConverter() {
    if (__clientTypeConverter == null) {
      __clientTypeConverter = __db.getTypeConverter(ClientTypeConverter.class);
    }
    return __clientTypeConverter;
  }

  // Serves only waypoints, through locationToString and stringToLocation.
  private synchronized WaypointsTypeConverter __waypointsTypeConverter() {
    if (__waypointsTypeConverter == null) {
      __waypointsTypeConverter = __db.getTypeConverter(WaypointsTypeConverter.class);
    }
    return __waypointsTypeConverter;
  }

  // Serves only payments, the list of Payment carried by the ride itself, which is kept apart from
  // the Payment table.
  private synchronized PaymentWaitConverter __paymentWaitConverter() {
    if (__paymentWaitConverter == null) {
      __paymentWaitConverter = __db.getTypeConverter(PaymentWaitConverter.class);
    }
    return __paymentWaitConverter;
  }

  // Serves only alertList, through alertToString and stringToAlert.
  private synchronized AlertListConverter __alertListConverter() {
    if (__alertListConverter == null) {
      __alertListConverter = __db.getTypeConverter(AlertListConverter.class);
    }
    return __alertListConverter;
  }

  // Builds one Resa from the cursor's current row; it neither moves nor closes the cursor, which
  // stays with the calling query. Columns are looked up with getColumnIndex, which gives -1 for a
  // missing column, and every read checks for -1 and falls back to 0, false or null. A query that
  // selects only some columns still yields a Resa. Every query in this class selects all columns,
  // so here each index is found.
  private Resa __entityCursorConverter_comBrisalorTaxiModelResaResa(Cursor cursor) {
    final Resa _entity;
    // Indexes are resolved again for every row rather than once per cursor, and the prefixed names
    // further down are the flattened nested objects.
    final int _cursorIndexOfUuid = CursorUtil.getColumnIndex(cursor, "uuid");
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfHailId = CursorUtil.getColumnIndex(cursor, "hailId");
    final int _cursorIndexOfType = CursorUtil.getColumnIndex(cursor, "type");
    final int _cursorIndexOfSource = CursorUtil.getColumnIndex(cursor, "source");
    final int _cursorIndexOfMinutesBeforeDispatch = CursorUtil.getColumnIndex(cursor, "minutesBeforeDispatch");
    final int _cursorIndexOfPriority = CursorUtil.getColumnIndex(cursor, "priority");
    final int _cursorIndexOfPaymentType = CursorUtil.getColumnIndex(cursor, "paymentType");
    final int _cursorIndexOfEtaClient = CursorUtil.getColumnIndex(cursor, "etaClient");
    final int _cursorIndexOfFlightNumber = CursorUtil.getColumnIndex(cursor, "flightNumber");
    final int _cursorIndexOfTrainNumber = CursorUtil.getColumnIndex(cursor, "trainNumber");
    final int _cursorIndexOfMaximumPrice = CursorUtil.getColumnIndex(cursor, "maximumPrice");
    final int _cursorIndexOfFixedPrice = CursorUtil.getColumnIndex(cursor, "fixedPrice");
    final int _cursorIndexOfDispatchType = CursorUtil.getColumnIndex(cursor, "dispatchType");
    final int _cursorIndexOfDistance = CursorUtil.getColumnIndex(cursor, "distance");
    final int _cursorIndexOfDuration = CursorUtil.getColumnIndex(cursor, "duration");
    final int _cursorIndexOfDriverId = CursorUtil.getColumnIndex(cursor, "driverId");
    final int _cursorIndexOfGroupCodeForceCreateResa = CursorUtil.getColumnIndex(cursor, "groupCodeForceCreateResa");
    final int _cursorIndexOfIsDeferred = CursorUtil.getColumnIndex(cursor, "isDeferred");
    final int _cursorIndexOfComment = CursorUtil.getColumnIndex(cursor, "comment");
    final int _cursorIndexOfIsCpam = CursorUtil.getColumnIndex(cursor, "isCpam");
    final int _cursorIndexOfSeats = CursorUtil.getColumnIndex(cursor, "seats");
    final int _cursorIndexOfSuitcase = CursorUtil.getColumnIndex(cursor, "suitcase");
    final int _cursorIndexOfIsCpamTreated = CursorUtil.getColumnIndex(cursor, "isCpamTreated");
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(cursor, "createdAt");
    final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(cursor, "status");
    final int _cursorIndexOfInvoiceCeiling = CursorUtil.getColumnIndex(cursor, "invoiceCeiling");
    final int _cursorIndexOfDate = CursorUtil.getColumnIndex(cursor, "date");
    final int _cursorIndexOfParticipants = CursorUtil.getColumnIndex(cursor, "participants");
    final int _cursorIndexOfDispatchDate = CursorUtil.getColumnIndex(cursor, "dispatchDate");
    final int _cursorIndexOfPayments = CursorUtil.getColumnIndex(cursor, "payments");
    final int _cursorIndexOfDateEndDispatch = CursorUtil.getColumnIndex(cursor, "dateEndDispatch");
    final int _cursorIndexOfDriverList = CursorUtil.getColumnIndex(cursor, "driverList");
    final int _cursorIndexOfWaypoints = CursorUtil.getColumnIndex(cursor, "waypoints");
    final int _cursorIndexOfFiles = CursorUtil.getColumnIndex(cursor, "files");
    final int _cursorIndexOfEndedAt = CursorUtil.getColumnIndex(cursor, "endedAt");
    final int _cursorIndexOfState = CursorUtil.getColumnIndex(cursor, "state");
    final int _cursorIndexOfIsNeedSendDelay = CursorUtil.getColumnIndex(cursor, "isNeedSendDelay");
    final int _cursorIndexOfIsNeedSendClientAbsent = CursorUtil.getColumnIndex(cursor, "isNeedSendClientAbsent");
    final int _cursorIndexOfAlertList = CursorUtil.getColumnIndex(cursor, "alertList");
    // Suffixes such as _1 and _2 only keep local names apart where nested objects reuse a field
    // name such as date, name or lat.
    final int _cursorIndexOfResaId = CursorUtil.getColumnIndex(cursor, "return_hail_dataresaId");
    final int _cursorIndexOfDate_1 = CursorUtil.getColumnIndex(cursor, "return_hail_datadate");
    final int _cursorIndexOfFiles_1 = CursorUtil.getColumnIndex(cursor, "return_hail_datafiles");
    final int _cursorIndexOfCivility = CursorUtil.getColumnIndex(cursor, "clientcivility");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "clientname");
    final int _cursorIndexOfLastName = CursorUtil.getColumnIndex(cursor, "clientlastName");
    final int _cursorIndexOfFirstName = CursorUtil.getColumnIndex(cursor, "clientfirstName");
    final int _cursorIndexOfBirthDate = CursorUtil.getColumnIndex(cursor, "clientbirthDate");
    final int _cursorIndexOfPostIt = CursorUtil.getColumnIndex(cursor, "clientpostIt");
    final int _cursorIndexOfPhone = CursorUtil.getColumnIndex(cursor, "clientphone");
    final int _cursorIndexOfSocialSecurity = CursorUtil.getColumnIndex(cursor, "clientsocialSecurity");
    final int _cursorIndexOfRegime = CursorUtil.getColumnIndex(cursor, "clientregime");
    final int _cursorIndexOfFund = CursorUtil.getColumnIndex(cursor, "clientfund");
    final int _cursorIndexOfCenter = CursorUtil.getColumnIndex(cursor, "clientcenter");
    final int _cursorIndexOfName_1 = CursorUtil.getColumnIndex(cursor, "applicantname");
    final int _cursorIndexOfPostIt_1 = CursorUtil.getColumnIndex(cursor, "applicantpostIt");
    final int _cursorIndexOfCanceled = CursorUtil.getColumnIndex(cursor, "penaltycanceled");
    final int _cursorIndexOfRefused = CursorUtil.getColumnIndex(cursor, "penaltyrefused");
    // Nine columns per location follow, under the origin, destination and updated_destination
    // prefixes, in the same field order as bind positions 59 to 85.
    final int _cursorIndexOfLat = CursorUtil.getColumnIndex(cursor, "originlat");
    final int _cursorIndexOfLng = CursorUtil.getColumnIndex(cursor, "originlng");
    final int _cursorIndexOfName_2 = CursorUtil.getColumnIndex(cursor, "originname");
    final int _cursorIndexOfCity = CursorUtil.getColumnIndex(cursor, "origincity");
    final int _cursorIndexOfPostcode = CursorUtil.getColumnIndex(cursor, "originpostcode");
    final int _cursorIndexOfCountry = CursorUtil.getColumnIndex(cursor, "origincountry");
    final int _cursorIndexOfAddress = CursorUtil.getColumnIndex(cursor, "originaddress");
    final int _cursorIndexOfIsLocationDetectAuto = CursorUtil.getColumnIndex(cursor, "originisLocationDetectAuto");
    final int _cursorIndexOfSectorName = CursorUtil.getColumnIndex(cursor, "originsectorName");
    final int _cursorIndexOfLat_1 = CursorUtil.getColumnIndex(cursor, "destinationlat");
    final int _cursorIndexOfLng_1 = CursorUtil.getColumnIndex(cursor, "destinationlng");
    final int _cursorIndexOfName_3 = CursorUtil.getColumnIndex(cursor, "destinationname");
    final int _cursorIndexOfCity_1 = CursorUtil.getColumnIndex(cursor, "destinationcity");
    final int _cursorIndexOfPostcode_1 = CursorUtil.getColumnIndex(cursor, "destinationpostcode");
    final int _cursorIndexOfCountry_1 = CursorUtil.getColumnIndex(cursor, "destinationcountry");
    final int _cursorIndexOfAddress_1 = CursorUtil.getColumnIndex(cursor, "destinationaddress");
    final int _cursorIndexOfIsLocationDetectAuto_1 = CursorUtil.getColumnIndex(cursor, "destinationisLocationDetectAuto");
    final int _cursorIndexOfSectorName_1 = CursorUtil.getColumnIndex(cursor, "destinationsectorName");
    final int _cursorIndexOfLat_2 = CursorUtil.getColumnIndex(cursor, "updated_destinationlat");
    final int _cursorIndexOfLng_2 = CursorUtil.getColumnIndex(cursor, "updated_destinationlng");
    final int _cursorIndexOfName_4 = CursorUtil.getColumnIndex(cursor, "updated_destinationname");
    final int _cursorIndexOfCity_2 = CursorUtil.getColumnIndex(cursor, "updated_destinationcity");
    final int _cursorIndexOfPostcode_2 = CursorUtil.getColumnIndex(cursor, "updated_destinationpostcode");
    final int _cursorIndexOfCountry_2 = CursorUtil.getColumnIndex(cursor, "updated_destinationcountry");
    final int _cursorIndexOfAddress_2 = CursorUtil.getColumnIndex(cursor, "updated_destinationaddress");
    final int _cursorIndexOfIsLocationDetectAuto_2 = CursorUtil.getColumnIndex(cursor, "updated_destinationisLocationDetectAuto");
    final int _cursorIndexOfSectorName_2 = CursorUtil.getColumnIndex(cursor, "updated_destinationsectorName");
    // The last four indexes belong to dispatchOptions, and the _1 suffix on type keeps it apart
    // from the Resa's own type column.
    final int _cursorIndexOfType_1 = CursorUtil.getColumnIndex(cursor, "dispatchOptionstype");
    final int _cursorIndexOfTimeoutSeconds = CursorUtil.getColumnIndex(cursor, "dispatchOptionstimeoutSeconds");
    final int _cursorIndexOfSuperVisorTimeoutSeconds = CursorUtil.getColumnIndex(cursor, "dispatchOptionssuperVisorTimeoutSeconds");
    final int _cursorIndexOfMaxWaitingTime = CursorUtil.getColumnIndex(cursor, "dispatchOptionsmaxWaitingTime");
    // A missing uuid column gives 0, the value insert treats as a new row.
    final long _tmpUuid; if (_cursorIndexOfUuid == -1) { _tmpUuid = 0; } else { _tmpUuid = cursor.getLong(_cursorIndexOfUuid); }
    // Boxed columns check for both -1 and NULL, so a stored NULL id comes back as null, never as
    // 0.
    final Long _tmpId; if (_cursorIndexOfId == -1 || cursor.isNull(_cursorIndexOfId)) { _tmpId = null; } else { _tmpId = cursor.getLong(_cursorIndexOfId); }
    final Long _tmpHailId; if (_cursorIndexOfHailId == -1 || cursor.isNull(_cursorIndexOfHailId)) { _tmpHailId = null; } else { _tmpHailId = cursor.getLong(_cursorIndexOfHailId); }
    final String _tmpType; if (_cursorIndexOfType == -1 || cursor.isNull(_cursorIndexOfType)) { _tmpType = null; } else { _tmpType = cursor.getString(_cursorIndexOfType); }
    final String _tmpSource; if (_cursorIndexOfSource == -1 || cursor.isNull(_cursorIndexOfSource)) { _tmpSource = null; } else { _tmpSource = cursor.getString(_cursorIndexOfSource); }
    // Primitive columns check only for -1. Rows written by this DAO always hold a number here,
    // because both adapters bind these values unconditionally.
    final int _tmpMinutesBeforeDispatch; if (_cursorIndexOfMinutesBeforeDispatch == -1) { _tmpMinutesBeforeDispatch = 0; } else { _tmpMinutesBeforeDispatch = cursor.getInt(_cursorIndexOfMinutesBeforeDispatch); }
    final int _tmpPriority; if (_cursorIndexOfPriority == -1) { _tmpPriority = 0; } else { _tmpPriority = cursor.getInt(_cursorIndexOfPriority); }
    final String _tmpPaymentType; if (_cursorIndexOfPaymentType == -1 || cursor.isNull(_cursorIndexOfPaymentType)) { _tmpPaymentType = null; } else { _tmpPaymentType = cursor.getString(_cursorIndexOfPaymentType); }
    final int _tmpEtaClient; if (_cursorIndexOfEtaClient == -1) { _tmpEtaClient = 0; } else { _tmpEtaClient = cursor.getInt(_cursorIndexOfEtaClient); }
    final String _tmpFlightNumber; if (_cursorIndexOfFlightNumber == -1 || cursor.isNull(_cursorIndexOfFlightNumber)) { _tmpFlightNumber = null; } else { _tmpFlightNumber = cursor.getString(_cursorIndexOfFlightNumber); }
    final String _tmpTrainNumber; if (_cursorIndexOfTrainNumber == -1 || cursor.isNull(_cursorIndexOfTrainNumber)) { _tmpTrainNumber = null; } else { _tmpTrainNumber = cursor.getString(_cursorIndexOfTrainNumber); }
    final Double _tmpMaximumPrice; if (_cursorIndexOfMaximumPrice == -1 || cursor.isNull(_cursorIndexOfMaximumPrice)) { _tmpMaximumPrice = null; } else { _tmpMaximumPrice = cursor.getDouble(_cursorIndexOfMaximumPrice); }
    final Double _tmpFixedPrice; if (_cursorIndexOfFixedPrice == -1 || cursor.isNull(_cursorIndexOfFixedPrice)) { _tmpFixedPrice = null; } else { _tmpFixedPrice = cursor.getDouble(_cursorIndexOfFixedPrice); }
    final String _tmpDispatchType; if (_cursorIndexOfDispatchType == -1 || cursor.isNull(_cursorIndexOfDispatchType)) { _tmpDispatchType = null; } else { _tmpDispatchType = cursor.getString(_cursorIndexOfDispatchType); }
    final int _tmpDistance; if (_cursorIndexOfDistance == -1) { _tmpDistance = 0; } else { _tmpDistance = cursor.getInt(_cursorIndexOfDistance); }
    final int _tmpDuration; if (_cursorIndexOfDuration == -1) { _tmpDuration = 0; } else { _tmpDuration = cursor.getInt(_cursorIndexOfDuration); }
    final Integer _tmpDriverId; if (_cursorIndexOfDriverId == -1 || cursor.isNull(_cursorIndexOfDriverId)) { _tmpDriverId = null; } else { _tmpDriverId = cursor.getInt(_cursorIndexOfDriverId); }
    final String _tmpGroupCodeForceCreateResa; if (_cursorIndexOfGroupCodeForceCreateResa == -1 || cursor.isNull(_cursorIndexOfGroupCodeForceCreateResa)) { _tmpGroupCodeForceCreateResa = null; } else { _tmpGroupCodeForceCreateResa = cursor.getString(_cursorIndexOfGroupCodeForceCreateResa); }
    // Booleans are read as an int: 0 is false, and any other number, such as 1 or 2, is true.
    final boolean _tmpIsDeferred; if (_cursorIndexOfIsDeferred == -1) { _tmpIsDeferred = false; } else { final int _tmp = cursor.getInt(_cursorIndexOfIsDeferred); _tmpIsDeferred = _tmp != 0; }
    final String _tmpComment; if (_cursorIndexOfComment == -1 || cursor.isNull(_cursorIndexOfComment)) { _tmpComment = null; } else { _tmpComment = cursor.getString(_cursorIndexOfComment); }
    final boolean _tmpIsCpam; if (_cursorIndexOfIsCpam == -1) { _tmpIsCpam = false; } else { final int _tmp_1 = cursor.getInt(_cursorIndexOfIsCpam); _tmpIsCpam = _tmp_1 != 0; }
    final int _tmpSeats; if (_cursorIndexOfSeats == -1) { _tmpSeats = 0; } else { _tmpSeats = cursor.getInt(_cursorIndexOfSeats); }
    final int _tmpSuitcase; if (_cursorIndexOfSuitcase == -1) { _tmpSuitcase = 0; } else { _tmpSuitcase = cursor.getInt(_cursorIndexOfSuitcase); }
    final boolean _tmpIsCpamTreated; if (_cursorIndexOfIsCpamTreated == -1) { _tmpIsCpamTreated = false; } else { final int _tmp_2 = cursor.getInt(_cursorIndexOfIsCpamTreated); _tmpIsCpamTreated = _tmp_2 != 0; }
    final String _tmpCreatedAt; if (_cursorIndexOfCreatedAt == -1 || cursor.isNull(_cursorIndexOfCreatedAt)) { _tmpCreatedAt = null; } else { _tmpCreatedAt = cursor.getString(_cursorIndexOfCreatedAt); }
    final String _tmpStatus; if (_cursorIndexOfStatus == -1 || cursor.isNull(_cursorIndexOfStatus)) { _tmpStatus = null; } else { _tmpStatus = cursor.getString(_cursorIndexOfStatus); }
    final Double _tmpInvoiceCeiling; if (_cursorIndexOfInvoiceCeiling == -1 || cursor.isNull(_cursorIndexOfInvoiceCeiling)) { _tmpInvoiceCeiling = null; } else { _tmpInvoiceCeiling = cursor.getDouble(_cursorIndexOfInvoiceCeiling); }
    // Dates pass a boxed Long to longToDate, so a NULL column reaches the converter as null; only
    // a missing column skips the converter and leaves the date null.
    final Date _tmpDate; if (_cursorIndexOfDate == -1) { _tmpDate = null; } else { final Long _tmp_3; if (cursor.isNull(_cursorIndexOfDate)) { _tmp_3 = null; } else { _tmp_3 = cursor.getLong(_cursorIndexOfDate); } _tmpDate = __dateConverter().longToDate(_tmp_3); }
    // List columns hand their text, or null, to the matching converter's reverse method, and that
    // converter decides what null text becomes.
    final List<Client> _tmpParticipants; if (_cursorIndexOfParticipants == -1) { _tmpParticipants = null; } else { final String _tmp_4; if (cursor.isNull(_cursorIndexOfParticipants)) { _tmp_4 = null; } else { _tmp_4 = cursor.getString(_cursorIndexOfParticipants); } _tmpParticipants = __clientTypeConverter().stringToParticipants(_tmp_4); }
    final Date _tmpDispatchDate; if (_cursorIndexOfDispatchDate == -1) { _tmpDispatchDate = null; } else { final Long _tmp_5; if (cursor.isNull(_cursorIndexOfDispatchDate)) { _tmp_5 = null; } else { _tmp_5 = cursor.getLong(_cursorIndexOfDispatchDate); } _tmpDispatchDate = __dateConverter().longToDate(_tmp_5); }
    final List<Payment> _tmpPayments; if (_cursorIndexOfPayments == -1) { _tmpPayments = null; } else { final String _tmp_6; if (cursor.isNull(_cursorIndexOfPayments)) { _tmp_6 = null; } else { _tmp_6 = cursor.getString(_cursorIndexOfPayments); } _tmpPayments = __paymentWaitConverter().stringToPayment(_tmp_6); }
    final Date _tmpDateEndDispatch; if (_cursorIndexOfDateEndDispatch == -1) { _tmpDateEndDispatch = null; } else { final Long _tmp_7; if (cursor.isNull(_cursorIndexOfDateEndDispatch)) { _tmp_7 = null; } else { _tmp_7 = cursor.getLong(_cursorIndexOfDateEndDispatch); } _tmpDateEndDispatch = __dateConverter().longToDate(_tmp_7); }
    final List<Driver> _tmpDriverList; if (_cursorIndexOfDriverList == -1) { _tmpDriverList = null; } else { final String _tmp_8; if (cursor.isNull(_cursorIndexOfDriverList)) { _tmp_8 = null; } else { _tmp_8 = cursor.getString(_cursorIndexOfDriverList); } _tmpDriverList = __driverListConverter().stringToDriver(_tmp_8); }
    final List<WayPoint> _tmpWaypoints; if (_cursorIndexOfWaypoints == -1) { _tmpWaypoints = null; } else { final String _tmp_9; if (cursor.isNull(_cursorIndexOfWaypoints)) { _tmp_9 = null; } else { _tmp_9 = cursor.getString(_cursorIndexOfWaypoints); } _tmpWaypoints = __waypointsTypeConverter().stringToLocation(_tmp_9); }
    final List<File> _tmpFiles; if (_cursorIndexOfFiles == -1) { _tmpFiles = null; } else { final String _tmp_10; if (cursor.isNull(_cursorIndexOfFiles)) { _tmp_10 = null; } else { _tmp_10 = cursor.getString(_cursorIndexOfFiles); } _tmpFiles = __fileTypeConverter().stringToFile(_tmp_10); }
    final Date _tmpEndedAt; if (_cursorIndexOfEndedAt == -1) { _tmpEndedAt = null; } else { final Long _tmp_11; if (cursor.isNull(_cursorIndexOfEndedAt)) { _tmp_11 = null; } else { _tmp_11 = cursor.getLong(_cursorIndexOfEndedAt); } _tmpEndedAt = __dateConverter().longToDate(_tmp_11); }
    // The state text turns back into a ResaState through toStateResa, the reverse of the toInt
    // used when binding.
    final ResaState _tmpState; if (_cursorIndexOfState == -1) { _tmpState = null; } else { final String _tmp_12; if (cursor.isNull(_cursorIndexOfState)) { _tmp_12 = null; } else { _tmp_12 = cursor.getString(_cursorIndexOfState); } _tmpState = __stateResaConverter().toStateResa(_tmp_12); }
    final boolean _tmpIsNeedSendDelay; if (_cursorIndexOfIsNeedSendDelay == -1) { _tmpIsNeedSendDelay = false; } else { final int _tmp_13 = cursor.getInt(_cursorIndexOfIsNeedSendDelay); _tmpIsNeedSendDelay = _tmp_13 != 0; }
    final boolean _tmpIsNeedSendClientAbsent; if (_cursorIndexOfIsNeedSendClientAbsent == -1) { _tmpIsNeedSendClientAbsent = false; } else { final int _tmp_14 = cursor.getInt(_cursorIndexOfIsNeedSendClientAbsent); _tmpIsNeedSendClientAbsent = _tmp_14 != 0; }
    final List<Alert> _tmpAlertList; if (_cursorIndexOfAlertList == -1) { _tmpAlertList = null; } else { final String _tmp_15; if (cursor.isNull(_cursorIndexOfAlertList)) { _tmp_15 = null; } else { _tmp_15 = cursor.getString(_cursorIndexOfAlertList); } _tmpAlertList = __alertListConverter().stringToAlert(_tmp_15); }
    final ReturnResaData _tmpReturnResaData;
    // A nested object is rebuilt only if at least one of its columns exists and is not NULL; all
    // NULL means the Resa had none. For example, a row with return_hail_datadate set and the other
    // two columns NULL yields a ReturnResaData with that date and a null resaId. Its files are
    // whatever stringToFile returns for null.
    if (! ((_cursorIndexOfResaId == -1 || cursor.isNull(_cursorIndexOfResaId)) && (_cursorIndexOfDate_1 == -1 || cursor.isNull(_cursorIndexOfDate_1)) && (_cursorIndexOfFiles_1 == -1 || cursor.isNull(_cursorIndexOfFiles_1)))) {
      final Long _tmpResaId; if (_cursorIndexOfResaId == -1 || cursor.isNull(_cursorIndexOfResaId)) { _tmpResaId = null; } else { _tmpResaId = cursor.getLong(_cursorIndexOfResaId); }
      final Date _tmpDate_1; if (_cursorIndexOfDate_1 == -1) { _tmpDate_1 = null; } else { final Long _tmp_16; if (cursor.isNull(_cursorIndexOfDate_1)) { _tmp_16 = null; } else { _tmp_16 = cursor.getLong(_cursorIndexOfDate_1); } _tmpDate_1 = __dateConverter().longToDate(_tmp_16); }
      final List<File> _tmpFiles_1; if (_cursorIndexOfFiles_1 == -1) { _tmpFiles_1 = null; } else { final String _tmp_17; if (cursor.isNull(_cursorIndexOfFiles_1)) { _tmp_17 = null; } else { _tmp_17 = cursor.getString(_cursorIndexOfFiles_1); } _tmpFiles_1 = __fileTypeConverter().stringToFile(_tmp_17); }
      // ReturnResaData is built empty and then filled through setters, unlike the nested types
      // below, which take constructor arguments.
      _tmpReturnResaData = new ReturnResaData();
      _tmpReturnResaData.setResaId(_tmpResaId);
      _tmpReturnResaData.setDate(_tmpDate_1);
      _tmpReturnResaData.setFiles(_tmpFiles_1);
    } else {
      _tmpReturnResaData = null;
    }
    final Client _tmpClient;
    // The eleven client columns follow the same presence rule, so a row with only clientphone set
    // gives a Client whose other ten fields are null.
    if (! ((_cursorIndexOfCivility == -1 || cursor.isNull(_cursorIndexOfCivility)) && (_cursorIndexOfName == -1 || cursor.isNull(_cursorIndexOfName)) && (_cursorIndexOfLastName == -1 || cursor.isNull(_cursorIndexOfLastName)) && (_cursorIndexOfFirstName == -1 || cursor.isNull(_cursorIndexOfFirstName)) && (_cursorIndexOfBirthDate == -1 || cursor.isNull(_cursorIndexOfBirthDate)) && (_cursorIndexOfPostIt == -1 || cursor.isNull(_cursorIndexOfPostIt)) && (_cursorIndexOfPhone == -1 || cursor.isNull(_cursorIndexOfPhone)) && (_cursorIndexOfSocialSecurity == -1 || cursor.isNull(_cursorIndexOfSocialSecurity)) && (_cursorIndexOfRegime == -1 || cursor.isNull(_cursorIndexOfRegime)) && (_cursorIndexOfFund == -1 || cursor.isNull(_cursorIndexOfFund)) && (_cursorIndexOfCenter == -1 || cursor.isNull(_cursorIndexOfCenter)))) {
      final String _tmpCivility; if (_cursorIndexOfCivility == -1 || cursor.isNull(_cursorIndexOfCivility)) { _tmpCivility = null; } else { _tmpCivility = cursor.getString(_cursorIndexOfCivility); }
      final String _tmpName; if (_cursorIndexOfName == -1 || cursor.isNull(_cursorIndexOfName)) { _tmpName = null; } else { _tmpName = cursor.getString(_cursorIndexOfName); }
      final String _tmpLastName; if (_cursorIndexOfLastName == -1 || cursor.isNull(_cursorIndexOfLastName)) { _tmpLastName = null; } else { _tmpLastName = cursor.getString(_cursorIndexOfLastName); }
      final String _tmpFirstName; if (_cursorIndexOfFirstName == -1 || cursor.isNull(_cursorIndexOfFirstName)) { _tmpFirstName = null; } else { _tmpFirstName = cursor.getString(_cursorIndexOfFirstName); }
      final String _tmpBirthDate; if (_cursorIndexOfBirthDate == -1 || cursor.isNull(_cursorIndexOfBirthDate)) { _tmpBirthDate = null; } else { _tmpBirthDate = cursor.getString(_cursorIndexOfBirthDate); }
      final String _tmpPostIt; if (_cursorIndexOfPostIt == -1 || cursor.isNull(_cursorIndexOfPostIt)) { _tmpPostIt = null; } else { _tmpPostIt = cursor.getString(_cursorIndexOfPostIt); }
      final String _tmpPhone; if (_cursorIndexOfPhone == -1 || cursor.isNull(_cursorIndexOfPhone)) { _tmpPhone = null; } else { _tmpPhone = cursor.getString(_cursorIndexOfPhone); }
      final String _tmpSocialSecurity; if (_cursorIndexOfSocialSecurity == -1 || cursor.isNull(_cursorIndexOfSocialSecurity)) { _tmpSocialSecurity = null; } else { _tmpSocialSecurity = cursor.getString(_cursorIndexOfSocialSecurity); }
      final String _tmpRegime; if (_cursorIndexOfRegime == -1 || cursor.isNull(_cursorIndexOfRegime)) { _tmpRegime = null; } else { _tmpRegime = cursor.getString(_cursorIndexOfRegime); }
      final String _tmpFund; if (_cursorIndexOfFund == -1 || cursor.isNull(_cursorIndexOfFund)) { _tmpFund = null; } else { _tmpFund = cursor.getString(_cursorIndexOfFund); }
      final String _tmpCenter; if (_cursorIndexOfCenter == -1 || cursor.isNull(_cursorIndexOfCenter)) { _tmpCenter = null; } else { _tmpCenter = cursor.getString(_cursorIndexOfCenter); }
      // The arguments follow the Client constructor's order, which matches column positions 44 to
      // 54.
      _tmpClient = new Client(_tmpCivility, _tmpName, _tmpLastName, _tmpFirstName, _tmpBirthDate, _tmpPostIt, _tmpPhone, _tmpSocialSecurity, _tmpRegime, _tmpFund, _tmpCenter);
    } else {
      _tmpClient = null;
    }
    final Applicant _tmpApplicant;
    // Applicant needs either of its two columns to be non-NULL, and both NULL gives a null
    // applicant.
    if (! ((_cursorIndexOfName_1 == -1 || cursor.isNull(_cursorIndexOfName_1)) && (_cursorIndexOfPostIt_1 == -1 || cursor.isNull(_cursorIndexOfPostIt_1)))) {
      final String _tmpName_1; if (_cursorIndexOfName_1 == -1 || cursor.isNull(_cursorIndexOfName_1)) { _tmpName_1 = null; } else { _tmpName_1 = cursor.getString(_cursorIndexOfName_1); }
      final String _tmpPostIt_1; if (_cursorIndexOfPostIt_1 == -1 || cursor.isNull(_cursorIndexOfPostIt_1)) { _tmpPostIt_1 = null; } else { _tmpPostIt_1 = cursor.getString(_cursorIndexOfPostIt_1); }
      _tmpApplicant = new Applicant(_tmpName_1, _tmpPostIt_1);
    } else {
      _tmpApplicant = null;
    }
    final Penalty _tmpPenalty;
    if (! ((_cursorIndexOfCanceled == -1 || cursor.isNull(_cursorIndexOfCanceled)) && (_cursorIndexOfRefused == -1 || cursor.isNull(_cursorIndexOfRefused)))) {
      // Each flag column is read without a NULL check once the Penalty is known to exist; rows
      // written here always hold 1 or 0 in both flags.
      final boolean _tmpCanceled; if (_cursorIndexOfCanceled == -1) { _tmpCanceled = false; } else { final int _tmp_18 = cursor.getInt(_cursorIndexOfCanceled); _tmpCanceled = _tmp_18 != 0; }
      final boolean _tmpRefused; if (_cursorIndexOfRefused == -1) { _tmpRefused = false; } else { final int _tmp_19 = cursor.getInt(_cursorIndexOfRefused); _tmpRefused = _tmp_19 != 0; }
      _tmpPenalty = new Penalty(_tmpCanceled, _tmpRefused);
    } else {
      _tmpPenalty = null;
    }
    final Location _tmpOrigin;
    // The origin is rebuilt when any of its nine columns is non-NULL. Rows written by this DAO
    // always have originlat and originlng set whenever an origin was stored, so a stored origin is
    // never lost on read.
    if (! ((_cursorIndexOfLat == -1 || cursor.isNull(_cursorIndexOfLat)) && (_cursorIndexOfLng == -1 || cursor.isNull(_cursorIndexOfLng)) && (_cursorIndexOfName_2 == -1 || cursor.isNull(_cursorIndexOfName_2)) && (_cursorIndexOfCity == -1 || cursor.isNull(_cursorIndexOfCity)) && (_cursorIndexOfPostcode == -1 || cursor.isNull(_cursorIndexOfPostcode)) && (_cursorIndexOfCountry == -1 || cursor.isNull(_cursorIndexOfCountry)) && (_cursorIndexOfAddress == -1 || cursor.isNull(_cursorIndexOfAddress)) && (_cursorIndexOfIsLocationDetectAuto == -1 || cursor.isNull(_cursorIndexOfIsLocationDetectAuto)) && (_cursorIndexOfSectorName == -1 || cursor.isNull(_cursorIndexOfSectorName)))) {
      // A missing coordinate column becomes 0.0, with no NULL check, because a stored origin
      // always has numeric coordinates.
      final double _tmpLat; if (_cursorIndexOfLat == -1) { _tmpLat = 0; } else { _tmpLat = cursor.getDouble(_cursorIndexOfLat); }
      final double _tmpLng; if (_cursorIndexOfLng == -1) { _tmpLng = 0; } else { _tmpLng = cursor.getDouble(_cursorIndexOfLng); }
      final String _tmpName_2; if (_cursorIndexOfName_2 == -1 || cursor.isNull(_cursorIndexOfName_2)) { _tmpName_2 = null; } else { _tmpName_2 = cursor.getString(_cursorIndexOfName_2); }
      final String _tmpCity; if (_cursorIndexOfCity == -1 || cursor.isNull(_cursorIndexOfCity)) { _tmpCity = null; } else { _tmpCity = cursor.getString(_cursorIndexOfCity); }
      final String _tmpPostcode; if (_cursorIndexOfPostcode == -1 || cursor.isNull(_cursorIndexOfPostcode)) { _tmpPostcode = null; } else { _tmpPostcode = cursor.getString(_cursorIndexOfPostcode); }
      final String _tmpCountry; if (_cursorIndexOfCountry == -1 || cursor.isNull(_cursorIndexOfCountry)) { _tmpCountry = null; } else { _tmpCountry = cursor.getString(_cursorIndexOfCountry); }
      final String _tmpAddress; if (_cursorIndexOfAddress == -1 || cursor.isNull(_cursorIndexOfAddress)) { _tmpAddress = null; } else { _tmpAddress = cursor.getString(_cursorIndexOfAddress); }
      // The flag is read only once the location is known to exist, and a missing column gives
      // false.
      final boolean _tmpIsLocationDetectAuto; if (_cursorIndexOfIsLocationDetectAuto == -1) { _tmpIsLocationDetectAuto = false; } else { final int _tmp_20 = cursor.getInt(_cursorIndexOfIsLocationDetectAuto); _tmpIsLocationDetectAuto = _tmp_20 != 0; }
      final String _tmpSectorName; if (_cursorIndexOfSectorName == -1 || cursor.isNull(_cursorIndexOfSectorName)) { _tmpSectorName = null; } else { _tmpSectorName = cursor.getString(_cursorIndexOfSectorName); }
      // The nine values go to Location's constructor in column order: lat, lng, name, city,
      // postcode, country, address, the auto-detect flag and sectorName.
      _tmpOrigin = new Location(_tmpLat, _tmpLng, _tmpName_2, _tmpCity, _tmpPostcode, _tmpCountry, _tmpAddress, _tmpIsLocationDetectAuto, _tmpSectorName);
    } else {
      _tmpOrigin = null;
    }
    final Location _tmpDestination;
    // The destination, under the destination prefix, follows the same rule and argument order as
    // the origin.
    if (! ((_cursorIndexOfLat_1 == -1 || cursor.isNull(_cursorIndexOfLat_1)) && (_cursorIndexOfLng_1 == -1 || cursor.isNull(_cursorIndexOfLng_1)) && (_cursorIndexOfName_3 == -1 || cursor.isNull(_cursorIndexOfName_3)) && (_cursorIndexOfCity_1 == -1 || cursor.isNull(_cursorIndexOfCity_1)) && (_cursorIndexOfPostcode_1 == -1 || cursor.isNull(_cursorIndexOfPostcode_1)) && (_cursorIndexOfCountry_1 == -1 || cursor.isNull(_cursorIndexOfCountry_1)) && (_cursorIndexOfAddress_1 == -1 || cursor.isNull(_cursorIndexOfAddress_1)) && (_cursorIndexOfIsLocationDetectAuto_1 == -1 || cursor.isNull(_cursorIndexOfIsLocationDetectAuto_1)) && (_cursorIndexOfSectorName_1 == -1 || cursor.isNull(_cursorIndexOfSectorName_1)))) {
      final double _tmpLat_1; if (_cursorIndexOfLat_1 == -1) { _tmpLat_1 = 0; } else { _tmpLat_1 = cursor.getDouble(_cursorIndexOfLat_1); }
      final double _tmpLng_1; if (_cursorIndexOfLng_1 == -1) { _tmpLng_1 = 0; } else { _tmpLng_1 = cursor.getDouble(_cursorIndexOfLng_1); }
      final String _tmpName_3; if (_cursorIndexOfName_3 == -1 || cursor.isNull(_cursorIndexOfName_3)) { _tmpName_3 = null; } else { _tmpName_3 = cursor.getString(_cursorIndexOfName_3); }
      final String _tmpCity_1; if (_cursorIndexOfCity_1 == -1 || cursor.isNull(_cursorIndexOfCity_1)) { _tmpCity_1 = null; } else { _tmpCity_1 = cursor.getString(_cursorIndexOfCity_1); }
      final String _tmpPostcode_1; if (_cursorIndexOfPostcode_1 == -1 || cursor.isNull(_cursorIndexOfPostcode_1)) { _tmpPostcode_1 = null; } else { _tmpPostcode_1 = cursor.getString(_cursorIndexOfPostcode_1); }
      final String _tmpCountry_1; if (_cursorIndexOfCountry_1 == -1 || cursor.isNull(_cursorIndexOfCountry_1)) { _tmpCountry_1 = null; } else { _tmpCountry_1 = cursor.getString(_cursorIndexOfCountry_1); }
      final String _tmpAddress_1; if (_cursorIndexOfAddress_1 == -1 || cursor.isNull(_cursorIndexOfAddress_1)) { _tmpAddress_1 = null; } else { _tmpAddress_1 = cursor.getString(_cursorIndexOfAddress_1); }
      final boolean _tmpIsLocationDetectAuto_1; if (_cursorIndexOfIsLocationDetectAuto_1 == -1) { _tmpIsLocationDetectAuto_1 = false; } else { final int _tmp_21 = cursor.getInt(_cursorIndexOfIsLocationDetectAuto_1); _tmpIsLocationDetectAuto_1 = _tmp_21 != 0; }
      final String _tmpSectorName_1; if (_cursorIndexOfSectorName_1 == -1 || cursor.isNull(_cursorIndexOfSectorName_1)) { _tmpSectorName_1 = null; } else { _tmpSectorName_1 = cursor.getString(_cursorIndexOfSectorName_1); }
      _tmpDestination = new Location(_tmpLat_1, _tmpLng_1, _tmpName_3, _tmpCity_1, _tmpPostcode_1, _tmpCountry_1, _tmpAddress_1, _tmpIsLocationDetectAuto_1, _tmpSectorName_1);
    } else {
      _tmpDestination = null;
    }
    final Location _tmpUpdatedDestination;
    // updatedDestination is rebuilt only when its own columns hold data, independently of
    // destination, so a ride may have either, both or neither.
    if (! ((_cursorIndexOfLat_2 == -1 || cursor.isNull(_cursorIndexOfLat_2)) && (_cursorIndexOfLng_2 == -1 || cursor.isNull(_cursorIndexOfLng_2)) && (_cursorIndexOfName_4 == -1 || cursor.isNull(_cursorIndexOfName_4)) && (_cursorIndexOfCity_2 == -1 || cursor.isNull(_cursorIndexOfCity_2)) && (_cursorIndexOfPostcode_2 == -1 || cursor.isNull(_cursorIndexOfPostcode_2)) && (_cursorIndexOfCountry_2 == -1 || cursor.isNull(_cursorIndexOfCountry_2)) && (_cursorIndexOfAddress_2 == -1 || cursor.isNull(_cursorIndexOfAddress_2)) && (_cursorIndexOfIsLocationDetectAuto_2 == -1 || cursor.isNull(_cursorIndexOfIsLocationDetectAuto_2)) && (_cursorIndexOfSectorName_2 == -1 || cursor.isNull(_cursorIndexOfSectorName_2)))) {
      final double _tmpLat_2; if (_cursorIndexOfLat_2 == -1) { _tmpLat_2 = 0; } else { _tmpLat_2 = cursor.getDouble(_cursorIndexOfLat_2); }
      final double _tmpLng_2; if (_cursorIndexOfLng_2 == -1) { _tmpLng_2 = 0; } else { _tmpLng_2 = cursor.getDouble(_cursorIndexOfLng_2); }
      final String _tmpName_4; if (_cursorIndexOfName_4 == -1 || cursor.isNull(_cursorIndexOfName_4)) { _tmpName_4 = null; } else { _tmpName_4 = cursor.getString(_cursorIndexOfName_4); }
      final String _tmpCity_2; if (_cursorIndexOfCity_2 == -1 || cursor.isNull(_cursorIndexOfCity_2)) { _tmpCity_2 = null; } else { _tmpCity_2 = cursor.getString(_cursorIndexOfCity_2); }
      final String _tmpPostcode_2; if (_cursorIndexOfPostcode_2 == -1 || cursor.isNull(_cursorIndexOfPostcode_2)) { _tmpPostcode_2 = null; } else { _tmpPostcode_2 = cursor.getString(_cursorIndexOfPostcode_2); }
      final String _tmpCountry_2; if (_cursorIndexOfCountry_2 == -1 || cursor.isNull(_cursorIndexOfCountry_2)) { _tmpCountry_2 = null; } else { _tmpCountry_2 = cursor.getString(_cursorIndexOfCountry_2); }
      final String _tmpAddress_2; if (_cursorIndexOfAddress_2 == -1 || cursor.isNull(_cursorIndexOfAddress_2)) { _tmpAddress_2 = null; } else { _tmpAddress_2 = cursor.getString(_cursorIndexOfAddress_2); }
      final boolean _tmpIsLocationDetectAuto_2; if (_cursorIndexOfIsLocationDetectAuto_2 == -1) { _tmpIsLocationDetectAuto_2 = false; } else { final int _tmp_22 = cursor.getInt(_cursorIndexOfIsLocationDetectAuto_2); _tmpIsLocationDetectAuto_2 = _tmp_22 != 0; }
      final String _tmpSectorName_2; if (_cursorIndexOfSectorName_2 == -1 || cursor.isNull(_cursorIndexOfSectorName_2)) { _tmpSectorName_2 = null; } else { _tmpSectorName_2 = cursor.getString(_cursorIndexOfSectorName_2); }
      _tmpUpdatedDestination = new Location(_tmpLat_2, _tmpLng_2, _tmpName_4, _tmpCity_2, _tmpPostcode_2, _tmpCountry_2, _tmpAddress_2, _tmpIsLocationDetectAuto_2, _tmpSectorName_2);
    } else {
      _tmpUpdatedDestination = null;
    }
    final DispatchOptions _tmpDispatchOptions;
    // Dispatch options exist when any of their four columns is non-NULL; rows written here always
    // store timeoutSeconds when options were present.
    if (! ((_cursorIndexOfType_1 == -1 || cursor.isNull(_cursorIndexOfType_1)) && (_cursorIndexOfTimeoutSeconds == -1 || cursor.isNull(_cursorIndexOfTimeoutSeconds)) && (_cursorIndexOfSuperVisorTimeoutSeconds == -1 || cursor.isNull(_cursorIndexOfSuperVisorTimeoutSeconds)) && (_cursorIndexOfMaxWaitingTime == -1 || cursor.isNull(_cursorIndexOfMaxWaitingTime)))) {
      final String _tmpType_1; if (_cursorIndexOfType_1 == -1 || cursor.isNull(_cursorIndexOfType_1)) { _tmpType_1 = null; } else { _tmpType_1 = cursor.getString(_cursorIndexOfType_1); }
      // timeoutSeconds is primitive, so it comes back as 0 only when the column is missing, while
      // the two boxed timeouts keep NULL as null.
      final int _tmpTimeoutSeconds; if (_cursorIndexOfTimeoutSeconds == -1) { _tmpTimeoutSeconds = 0; } else { _tmpTimeoutSeconds = cursor.getInt(_cursorIndexOfTimeoutSeconds); }
      final Integer _tmpSuperVisorTimeoutSeconds; if (_cursorIndexOfSuperVisorTimeoutSeconds == -1 || cursor.isNull(_cursorIndexOfSuperVisorTimeoutSeconds)) { _tmpSuperVisorTimeoutSeconds = null; } else { _tmpSuperVisorTimeoutSeconds = cursor.getInt(_cursorIndexOfSuperVisorTimeoutSeconds); }
      final Integer _tmpMaxWaitingTime; if (_cursorIndexOfMaxWaitingTime == -1 || cursor.isNull(_cursorIndexOfMaxWaitingTime)) { _tmpMaxWaitingTime = null; } else { _tmpMaxWaitingTime = cursor.getInt(_cursorIndexOfMaxWaitingTime); }
      _tmpDispatchOptions = new DispatchOptions(_tmpType_1, _tmpTimeoutSeconds, _tmpSuperVisorTimeoutSeconds, _tmpMaxWaitingTime);
    } else {
      _tmpDispatchOptions = null;
    }
    // The arguments follow the Resa constructor, not the column order: the nested objects sit
    // among the scalars, with returnResaData and client right after priority. Adding a Resa field
    // means inserting its value at the matching position here, as well as in both adapters.
    _entity = new Resa(_tmpUuid, _tmpId, _tmpHailId, _tmpType, _tmpSource, _tmpMinutesBeforeDispatch, _tmpPriority, _tmpReturnResaData, _tmpClient, _tmpApplicant, _tmpPaymentType, _tmpPenalty, _tmpEtaClient, _tmpFlightNumber, _tmpTrainNumber, _tmpMaximumPrice, _tmpFixedPrice, _tmpDispatchType, _tmpDistance, _tmpDuration, _tmpDriverId, _tmpGroupCodeForceCreateResa, _tmpIsDeferred, _tmpOrigin, _tmpDestination, _tmpUpdatedDestination, _tmpComment, _tmpIsCpam, _tmpSeats, _tmpSuitcase, _tmpIsCpamTreated, _tmpCreatedAt, _tmpStatus, _tmpInvoiceCeiling, _tmpDispatchOptions, _tmpDate, _tmpParticipants, _tmpDispatchDate, _tmpPayments, _tmpDateEndDispatch, _tmpDriverList, _tmpWaypoints, _tmpFiles, _tmpEndedAt, _tmpState, _tmpIsNeedSendDelay, _tmpIsNeedSendClientAbsent, _tmpAlertList);
    return _entity;
  }
}
