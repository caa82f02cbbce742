/*
 * Holds one of many unrelated roles in three untyped slots, with kind recording which constructor
 * built it. Each constructor fills first, second and third with the objects its role needs, and
 * each method casts those slots to the types it expects. A method therefore works only on an
 * instance built by the matching constructor. The roles include view-model lookup against a store
 * and factory, SystemIdInfo insert, delete and query inside transactions, and SQLite table upkeep
 * for barang and keranjang through a DbHelper. Others are widget measurement, ordered insertion
 * into three parallel lists, lifecycle posting through a Handler, and video-controller wiring
 * under a lock.
 */
package app.core

import android.content.ClipDescription
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.RemoteException
import android.util.Log
import appinfo.ClientInfo
import callbacks.Callback
import com.google.android.gms.internal.ads.gu
import com.google.android.gms.internal.ads.DbHelper
import com.google.android.gms.internal.ads.jc0
import com.google.android.gms.internal.ads.jh
import com.google.android.gms.internal.ads.yi
import content.ContentInfo
import dbhelper.Configuration
import dbhelper.OpenHelper
import dbhelper.OpenHelperFactory
import helpers.Checks
import keys.ViewModelKey
import logging.AdsLog
import measure.Measure
import measure.Measurer
import provider.Provider
import serial.SequentialExecutor
import solver.Row
import solver.Variable
import storage.CopyOpenHelper
import storage.Database
import storage.InsertAdapter
import storage.Query
import storage.SharedStatement
import tasks.MainThreadExecutor
import tasks.TaskExecutor
import values.ValueSource
import video.VideoController
import video.VideoLifecycleWrapper
import viewmodel.EmptyExtras
import viewmodel.Extras
import viewmodel.InitializerFactory
import viewmodel.MutableExtras
import widgets.Widget
import widgets.WidgetContainer
import workdata.DeleteStatement
import workdata.EntityAdapter
import workdata.SystemIdInfo
import java.io.File
import java.util.Collections
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ExecutorService

class DbActionBuilder : ValueSource, ContentInfo, OpenHelperFactory, TaskExecutor , Callback {

    // role selector; the constructors and switch-style methods branch on it
    @JvmField
    var kind: Int =0

    /**
     * First untyped slot; depending on the constructor it holds a Context, a view-model store, a
     * Database, a lock object, a sort-value list, a SequentialExecutor and so on.
     */
    @JvmField
    var first: Any? = null
    /**
     * Second slot, usually the helper or collaborator that works on first, such as a DbHelper, a
     * LocationManager, a factory, an adapter or a Measure.
     */
    @JvmField
    var second: Any? = null
    /**
     * Third slot; for the SQLite roles it stays null until openDatabase stores the opened database
     * here.
     */
    @JvmField
    var third: Any? = null


    /**
     * Kind 12 gets a fresh Any that setVideoController locks on, and kind 14 gets three mutable
     * lists for insertSorted. Any other kind gets two empty immutable lists and leaves third null.
     */
    constructor(i: Int){
        kind = i
        when(kind){
            12->{
                first = Any()
            }
            14->{
                first = ArrayList<Any>()
                second = ArrayList<Any>()
                third = ArrayList<Any>()
            }
            else ->{
                first = Collections.emptyList<Any>()
                second = Collections.emptyList<Any>()
            }
        }
    }

    /**
     * Kind 20 builds DbHelper with 2; every other kind builds it with 1.
     */
    constructor(k: Context, i: Int){
        // second keeps the DbHelper that close() closes and openDatabase() opens. recreateTable,
        // queryItems, deleteItem and the update methods read third, so openDatabase must run
        // before them.
        kind = i

        when(kind){
            20->{
                first = k
                second = DbHelper(k, 2)
            }
            else ->{
                first = k
                second = DbHelper(k, 1)
            }
        }

    }

    /**
     * Kind 1 role: getLastKnownLocation reads the LocationManager from second.
     */
    constructor(k: Context,  l: LocationManager){
        kind = 1
        first = k
        second = l
        third = TwilightState()
    }

    /**
     * Kind 17 keeps the context, its package name and the info taken from the ClientInfo.
     */
    constructor(k: Context,  a: ClientInfo){
        kind = 17
        first = k
        second = k.packageName
        third = a.info
    }

    /**
     * Kind 6 role for postAction: first wraps k in an s_2, and second is a Handler bound to the
     * constructing thread's Looper, which that thread must have.
     */
    constructor(k: androidx.lifecycle.q_2){
        kind = 6
        first = androidx.lifecycle.s_2(k)
        second = Handler()
    }
    /**
     * Kind 7 role for getViewModel: first is the store it searches, second the factory it creates
     * with, third the extras it passes along.
     */
    constructor(k: androidx.lifecycle.l0_2, q: androidx.lifecycle.k0_2, b: Extras){
        kind = 7
        first = k
        second = q
        third = b
    }

    constructor(k: androidx.lifecycle.l0_2,  r: jh){
        kind = 7
        first = k
        second = r
        third = EmptyExtras.INSTANCE
    }

    constructor(k: androidx.lifecycle.l0_2,  r: jh, s: Int){
        kind = 7
        first = k
        second = r
        third = EmptyExtras.INSTANCE
    }

    /**
     * first gets the result of k.d(). Extras come from k.a() only when k is also an h_2; otherwise
     * EmptyExtras is used.
     */
    constructor(k: androidx.lifecycle.m0_2,  l: InitializerFactory ){

        kind = 7

        val store = k.d()

        val extras: Extras
        if (k is androidx.lifecycle.h_2) {
            extras = k.a()
        } else extras = EmptyExtras.INSTANCE

        first = store
        second = l
        third = extras
    }

    /**
     * Kind 10 role: the adapter in second serves insertSystemIdInfo and the statement in third
     * serves deleteWorkSpec, both built against the same Database.
     */
    constructor(k: Database){
        kind = 10
        first = k
        second = EntityAdapter(this, k, 2)
        third = DeleteStatement(this, k, 2)
    }

    constructor(mainViewModel: yi,k: Context,uri: Uri){
        kind = 15
        first = mainViewModel
        second = k
        third = uri
    }

    /**
     * Kind 16 stores its arguments out of order: k goes to third (getUri), persistableMode to
     * first (getContentUri) and alt to second (getDescription).
     */
    constructor(k: Any?, persistableMode: Any?, alt: Any?){
        kind = 16
        third = k
        first = persistableMode
        second = alt
    }

    /**
     * The caller picks kind, and the slots follow argument order.
     */
    constructor(k: Any?, persistableMode: Any?, alt: Any?, i: Int){
        kind = i
        first = k
        second = persistableMode
        third = alt
    }

    /**
     * Kind 4 keeps the Runnable with an empty copy-on-write list of Runnables and an empty map
     * from keys to Runnables.
     */
    constructor(k: Runnable){
        kind = 4

        first = k
        second = CopyOnWriteArrayList<Runnable>()
        third = HashMap<Any, Runnable>()
    }

    constructor(tag: String, typed: Provider,  habit: gu){
        kind = 18
        first = typed
        second = habit
        third = tag
    }

    /**
     * Kind 11: execute2 queues work on the SequentialExecutor wrapping k, second posts to the main
     * thread, and third is a MainThreadExecutor given this object.
     */
    constructor(k: ExecutorService){
        kind = 11
        second = Handler(Looper.getMainLooper())
        third = MainThreadExecutor(this)
        first = SequentialExecutor(k)
    }

    /**
     * Kind 2 puts i in second and k in third.
     */
    constructor(k: Row, i: Row){
        kind = 2
        second = i
        third = k
    }

    /**
     * Kind 3 role: collectMatchConstraints fills the list in first, applyConstraints reuses the
     * one Measure in second, and setMeasuredSize lays out the container in third.
     */
    constructor(k: WidgetContainer){
        kind = 3
        first = ArrayList<Any>()
        second = Measure()
        third = k
    }

    companion object {
        @JvmField
        var instance: DbActionBuilder? = null
    }

    override fun getValue(): Any? {
        return null
    }

    /**
     * The default key is a fixed prefix plus the canonical name, e.g. class a.b.Foo gives
     * "androidx.lifecycle.ViewModelProvider.DefaultKey:a.b.Foo". Local and anonymous classes have
     * no canonical name, so they throw.
     */
    fun createViewModel(modelClass: Class<*>): androidx.lifecycle.j0_2? {
        val canonicalName = modelClass.canonicalName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        return getViewModel(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName)
    }

    /**
     * Returns the stored entry when it is already an instance of modelClass; otherwise creates one
     * through the factory and stores it under key.
     */
    fun getViewModel(modelClass: Class<*>, key: String): androidx.lifecycle.j0_2? {

        val viewModelStore = first as androidx.lifecycle.l0_2

        var viewModel: androidx.lifecycle.j0_2? = viewModelStore.a[key] as androidx.lifecycle.j0_2?

        if (modelClass.isInstance(viewModel)) {
            if (viewModel == null) throw NullPointerException("null cannot be cast to non-null type T of androidx.lifecycle.ViewModelProvider.get")
            return viewModel
        }

        // The key is added to a MutableExtras built from the stored extras, so the factory can see
        // the key it creates for.
        val extras = MutableExtras(third as Extras)
        extras.map.put(ViewModelKey.INSTANCE, key)

        // When the factory's runtime class has no body for j, the JVM throws AbstractMethodError,
        // and the one-argument d call is tried instead.
        viewModel = try {
            val factory = second as androidx.lifecycle.k0_2
            factory.j(modelClass, extras)
        } catch (e1: AbstractMethodError) {
            val factory = second as androidx.lifecycle.k0_2
            factory.d(modelClass)
        }

        // The put replaces whatever held the key, e.g. a Foo stored where a Bar was now asked for.
        // The replaced object gets a() called before it is dropped.
        val oldViewModel = viewModelStore.a.put(key, viewModel) as androidx.lifecycle.j0_2?
        if (oldViewModel != null) {
            oldViewModel.a()
        }

        return viewModel
    }

    /**
     * The insert runs in its own transaction. setTransactionSuccessful is reached only if insert
     * returns, and endTransaction runs in finally even when insert throws.
     */
    fun insertSystemIdInfo (
        info: SystemIdInfo
    ) {
        (first as Database).assertNotSuspendingTransaction();
        (first as Database).beginTransaction();
        try {
            (second as InsertAdapter).insert(info);
            (first as Database).setTransactionSuccessful();
        } finally {
            (first as Database).endTransaction();
        }
    }

    /**
     * The shared statement is acquired and the id bound to placeholder 1, with null bound as NULL.
     * The delete runs in a transaction, and the statement is released in finally whether or not
     * the delete succeeds.
     */
    fun deleteWorkSpec(workSpecId: String?) {
        (first as Database).assertNotSuspendingTransaction()
        val statement = (third as SharedStatement).acquire()
        if (workSpecId == null) {
            statement.bindNull(1)
        } else {
            statement.bindString(workSpecId, 1)
        }
        (first as Database).beginTransaction()
        try {
            statement.executeUpdateDelete()
            (first as Database).setTransactionSuccessful()
        } finally {
            (first as Database).endTransaction()
            (third as SharedStatement).release(statement)
        }
    }

    /**
     * Only the first matching row is read, and null is returned when no row matches. Missing
     * columns throw at the index lookups, and the cursor and query are closed in finally on every
     * path.
     */
    fun findSystemIdInfo(
        workSpecId: String?
    ): SystemIdInfo? {
        val _sql = "SELECT `SystemIdInfo`.`work_spec_id` AS `work_spec_id`, `SystemIdInfo`.`system_id` AS `system_id` FROM SystemIdInfo WHERE work_spec_id=?"
        val _statement: Query = Query.acquire(_sql, 1)
        if (workSpecId == null) {
            _statement.bindNull(1)
        } else {
            _statement.bindString(workSpecId, 1)
        }
        (first as Database).assertNotSuspendingTransaction()
        val _cursor: Cursor = (first as Database).query(
            _statement
        )
        try {
            val _cursorIndexOfWorkSpecId: Int = Checks.getColumnIndexOrThrow(_cursor, "work_spec_id")
            val _cursorIndexOfSystemId: Int = Checks.getColumnIndexOrThrow(_cursor, "system_id")
            val _result: SystemIdInfo?
            if (_cursor.moveToFirst()) {
                val _tmpWorkSpecId: String? = _cursor.getString(_cursorIndexOfWorkSpecId)
                val _tmpSystemId: Int
                _tmpSystemId = _cursor.getInt(_cursorIndexOfSystemId)
                _result = SystemIdInfo(_tmpWorkSpecId,_tmpSystemId)
            } else {
                _result = null
            }
            return _result
        } finally {
            _cursor.close()
            _statement.release()
        }
    }


    /**
     * The helper that the factory in third builds for the same request is wrapped with the name
     * from first, the file from second and the version from the request's callback.
     */
    override fun create(request: Configuration): OpenHelper {
        return CopyOpenHelper(
            request.context,
            first as String?,
            second as File?,
            request.callback.version,
            (third as OpenHelperFactory).create(request)
        )
    }

    /**
     * Rebuilds the list in first from scratch with every child whose horizontal ([0]) or vertical
     * ([1]) behavior is 3, then marks the container's graph dirty.
     */
    fun collectMatchConstraints(mContainer: WidgetContainer) {

        (first as ArrayList<Widget>).clear()

        val n = mContainer.children.size
        for (i in 0 until n) {
            val widget = mContainer.children[i] as Widget
            if (widget.dimensionBehaviors[0] == 3
                || widget.dimensionBehaviors[1] == 3
            ) {
                (first as ArrayList<Widget>).add(widget)
            }
        }

        mContainer.graph.dirty = true
    }

    /**
     * Drops and recreates the table, so every existing row is lost. Kind 19 uses barang with a
     * date column; every other kind uses keranjang with jml and total. All columns except ID are
     * TEXT.
     */
    fun recreateTable() {


        when(kind){
            19->{

                val sql0 = "DROP TABLE IF EXISTS barang"

                (third as SQLiteDatabase).execSQL(sql0)

                val sql1 = "create table barang(" +
                        "ID INTEGER PRIMARY KEY AUTOINCREMENT," +
                        "nama_barang TEXT," +
                        " harga TEXT," +
                        " date TEXT," +
                        " status TEXT" +
                        ");"
                (third as SQLiteDatabase).execSQL(sql1)
            }
            else->{

                val sql0 = "DROP TABLE IF EXISTS keranjang"

                (third as SQLiteDatabase).execSQL(sql0)

                val sql1 = "create table keranjang(" +
                        "ID INTEGER PRIMARY KEY AUTOINCREMENT," +
                        "nama_barang TEXT," +
                        " harga TEXT," +
                        " jml TEXT," +
                        " total TEXT," +
                        " status TEXT" +
                        ");"
                (third as SQLiteDatabase).execSQL(sql1)

            }
        }

    }

    /**
     * Kind 19 reads barang and every other kind falls through to keranjang, both ordered by
     * nama_barang. The caller owns the returned cursor and must close it.
     */
    fun queryItems(): Cursor?{
        when(kind){
            19->{
                return (third as SQLiteDatabase).rawQuery("SELECT * FROM barang ORDER BY nama_barang", null)
            }
            else->{

            }
        }


        return (third as SQLiteDatabase).rawQuery("SELECT * FROM keranjang ORDER BY nama_barang", null)
    }

    /**
     * Returns null when the provider is disabled or when any exception is thrown, such as a
     * SecurityException without location permission. The failure is logged at debug level.
     */
    fun getLastKnownLocation(provider: String): Location? {
        var location: Location? = null
        try {

            if ((second as LocationManager).isProviderEnabled(provider)) {
                location = (second as LocationManager).getLastKnownLocation(provider)
            }

        } catch (e: Exception) {
            // Failed to get last known location
            Log.d("TwilightManager", "Failed to get last known location", e)
        }
        return location
    }
    override fun onDetach() {}

    /**
     * These three getters simply expose first, second and third, so which object each returns
     * depends on the constructor used.
     */
    override fun getContentUri(): Uri? {
        return first as Uri?
    }

    override fun getDescription(): ClipDescription? {
        return second as ClipDescription?
    }

    override fun getUri(): Uri? {
        return third as Uri?
    }

    fun close() {
        when(kind){
            19->{
                (second as DbHelper).close()
            }
            else->{
                (second as DbHelper).close()
            }
        }


    }

    /**
     * For kind 2, prints the nine strengths of the Variable in first and then first itself; e.g.
     * all-zero strengths give "[ 0.0 0.0 0.0 0.0 0.0 0.0 0.0 0.0 0.0 ] " plus first. Other kinds
     * use the default toString.
     */
    override fun toString() : String {

        when(kind){
            2->{

                var result = "[ "

                if((first as Variable?) != null) {
                    for (i in 0 until 9) {
                        result += (first as Variable).strengths.get(i).toString() + " "
                    }
                }
                return result +"] "+ first
            }
            else->{}
        }



        return super.toString()
    }

    fun execute2(command: Runnable) {
        (first as SequentialExecutor).execute(command)
    }

    /**
     * The current minimums are saved and set to 0 before applying the new size, then restored with
     * negatives clamped to 0 (a saved minWidth of -5 comes back as 0). Finally the container in
     * third runs layout with widthMode as its pass.
     */
    fun setMeasuredSize(
        widget: WidgetContainer, widthMode: Int,
        x: Int, y: Int
    ) {
        val widthSize = widget.minWidth
        val heightSize = widget.minHeight

        widget.minWidth = 0
        widget.minHeight = 0
        widget.setWidth(x)
        widget.setHeight(y)

        widget.minWidth = if(widthSize < 0) 0 else widthSize
        widget.minHeight = if(heightSize < 0) 0 else heightSize

        val dimension = third as WidgetContainer
        dimension.pass = widthMode
        dimension.layout()

    }

    /**
     * Fills the shared Measure from the widget, lets the measurer write results into it, and
     * copies size and baseline back. needsSolverPass is reset to false first, so the return value
     * shows only what this measure call set.
     */
    fun applyConstraints(
        layoutPass: Int,
        widget: Widget,
        measurer: Measurer
    ): Boolean {
        val behaviors = widget.dimensionBehaviors
        val _S_TARGET = (second as Measure)
        _S_TARGET.horizontalBehavior = behaviors[0]
        _S_TARGET.verticalBehavior = behaviors[1]
        _S_TARGET.horizontalDimension = widget.getWidth()
        _S_TARGET.verticalDimension = widget.getHeight()
        _S_TARGET.needsSolverPass = false
        _S_TARGET.strategy = layoutPass
        val matchConstraintsHorizontal =
            _S_TARGET.horizontalBehavior == 3
        val matchConstraintsVertical =
            _S_TARGET.verticalBehavior == 3
        // A side counts as ratio-fixed only when its behavior is 3 and the widget has a positive
        // dimensionRatio.
        val horizontalDimensionFixed =
            matchConstraintsHorizontal && widget.dimensionRatio > 0f
        val verticalDimensionFixed =
            matchConstraintsVertical && widget.dimensionRatio > 0f
        val defaults = widget.matchConstraintDefaults
        // ratio-sized sides with default 4 are measured with behavior 1 instead of 3
        if (horizontalDimensionFixed && defaults[0] == 4) {
            _S_TARGET.horizontalBehavior = 1
        }
        if (verticalDimensionFixed && defaults[1] == 4) {
            _S_TARGET.verticalBehavior = 1
        }
        measurer.measure(widget, _S_TARGET)
        widget.setWidth(_S_TARGET.measuredWidth)
        widget.setHeight(_S_TARGET.measuredHeight)


        // hasBaseline ends up decided by baselineDistance alone; e.g. a measured baseline of 0
        // gives false whatever measuredHasBaseline was.
        widget.hasBaseline = _S_TARGET.measuredHasBaseline
        widget.baselineDistance = _S_TARGET.measuredBaseline
        widget.hasBaseline= widget.baselineDistance > 0


        // strategy is returned to 0 so the next use of the shared Measure does not inherit this
        // layout pass.
        _S_TARGET.strategy = 0
        return _S_TARGET.needsSolverPass

    }

    /**
     * Deletes the row with a matching ID from barang for kind 19 and from keranjang otherwise. A
     * null id is sent as the text "null", which matches no integer ID.
     */
    fun deleteItem(Column_ID: String?) {
        when(kind){
            19->{
                (third as SQLiteDatabase).delete(
                    "barang",
                    "ID=?",
                    arrayOf(Column_ID.toString()))
            }
            else->{
                (third as SQLiteDatabase).delete(
                    "keranjang",
                    "ID=?",
                    arrayOf(Column_ID.toString()))
            }
        }

    }

    /**
     * Always targets keranjang whatever the kind, storing the quantity as text; a null value is
     * written as the text "null".
     */
    fun updateQuantity(dbId: String?, mquantity: String?) {
        val sql = "UPDATE keranjang SET jml =? WHERE ID=?"
        (third as SQLiteDatabase).execSQL(sql, arrayOf<Any?>(mquantity.toString(), dbId.toString()))
    }

    fun updateTotal(
        dbId: String?,
        mtotal: String?
    ) {
        val sql = "UPDATE keranjang SET total =? WHERE ID=?"
        (third as SQLiteDatabase).execSQL(sql, arrayOf<Any?>(mtotal.toString(), dbId.toString()))
    }

    /**
     * Keeps first (values), third (key1) and second (key2) as parallel lists in ascending (key1,
     * key2) order. The new entry goes before the first stored pair that is larger, and after any
     * equal pair. E.g. with stored key1 [1.0, 2.0] and key2 [0.0, 1.0], inserting (2.0, 0.5) stops
     * at index 1.
     */
    fun insertSorted(
        value: String, key1: Double,
        key2: Double
    ) {
        var i: Int
        i = 0
        while (i < (first as List<*>).size) {
            val v1 = (third as List<*>).get(i) as Double
            val v2 = (second as List<*>).get(i) as Double
            if (key1 < v1 || v1 == key1 && key2 < v2) {
                break
            }
            i++
        }
        (first as MutableList<Any?>).add(i, value)
        (third as MutableList<Any?>).add(i, key1)
        (second as MutableList<Any?>).add(i, key2)
    }

    /**
     * Any pending i0_2 already in third is run right away before it is replaced. The new one is
     * then posted at the front of the Handler's queue, ahead of messages already waiting.
     */
    fun postAction(k: androidx.lifecycle.k_2) {

        (third as androidx.lifecycle.i0_2?)?.run()

        third = androidx.lifecycle.i0_2(
            first as androidx.lifecycle.s_2, k
        )

        (second as Handler).postAtFrontOfQueue(
            third as androidx.lifecycle.i0_2
        )

    }

    /**
     * Locks on first, the object the kind 12 constructor makes, and stores the controller. If a
     * jc0 is already in third and the controller is non-null, a VideoLifecycleWrapper around it is
     * registered. A RemoteException is logged, not thrown. Java monitors are reentrant, so the
     * inner lock on the same object does not block.
     */
    fun setVideoController(controller: VideoController?) {
        synchronized(first!!) { second = controller
            val videoContent = third as jc0?
            if (videoContent != null) {
                synchronized(first!!) { third = videoContent
                    val current = second as VideoController?
                    if (current != null) {
                        try {
                            current.setVideoLifecycleCallbacks(VideoLifecycleWrapper(videoContent))
                        } catch (e: RemoteException) {
                            AdsLog.log("Unable to call setVideoLifecycleCallbacks on video controller.", e)
                        }
                    } } } } }

    /**
     * Must run before any method that reads the SQLiteDatabase from third.
     */
    fun openDatabase() {
        third = (second as DbHelper).getReadableDatabase()
    }
}
