package com.almelia.floweruserpayment.services.local;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.almelia.floweruserpayment.GameOrder;

import java.util.ArrayList;
import java.util.List;

/**
 * The orders the game asked to consume, kept in the app's SQLite database so that a later start
 * still consumes those the server had not consumed. init (at each start of the module) opens it.
 */
public class GameOrderDatabase extends SQLiteOpenHelper {
    private static final String NAME = "game_order.db";
    private static final String TABLE = "game_order";

    public static GameOrderDatabase instance;

    private final GameOrderDao dao = new GameOrderDao();

    private GameOrderDatabase(Context context) {
        super(context, NAME, null, 1);
    }

    public static synchronized void init(Context context) {
        instance = new GameOrderDatabase(context.getApplicationContext());
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " (order_id INTEGER PRIMARY KEY, status INTEGER NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public GameOrderDao gameOrderDao() {
        return dao;
    }

    public class GameOrderDao {
        /** Adds the orders; an order already kept takes the new status. */
        public void insert(GameOrder[] orders) {
            SQLiteDatabase db = getWritableDatabase();
            for (GameOrder order : orders) {
                ContentValues values = new ContentValues();
                values.put("order_id", order.orderId);
                values.put("status", order.status);
                db.insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
            }
        }

        public void updateStatus(long orderId, int status) {
            ContentValues values = new ContentValues();
            values.put("status", status);
            getWritableDatabase().update(TABLE, values, "order_id = ?", new String[]{Long.toString(orderId)});
        }

        /** The orders with the given status, by order id. */
        public List<GameOrder> loadByStatus(int status) {
            List<GameOrder> orders = new ArrayList<>();
            try (Cursor cursor = getReadableDatabase().query(TABLE, new String[]{"order_id", "status"}, "status = ?",
                    new String[]{Integer.toString(status)}, null, null, "order_id")) {
                while (cursor.moveToNext()) {
                    orders.add(new GameOrder(cursor.getLong(0), cursor.getInt(1)));
                }
            }
            return orders;
        }
    }
}
