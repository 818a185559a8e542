/*
 * Maps FileBean objects (a file path, a URI string, a file size and an optional numeric id) to
 * rows of the FILE_BEAN SQLite table through greenDAO's AbstractDao. createTable and dropTable
 * manage the schema. The two bindValues overloads copy an entity into an insert or update
 * statement, and readKey and readEntity copy cursor columns back. All of them share fixed column
 * positions (filePath 0, uri 1, fileSize 2, _id 3). The Properties ordinals, the CREATE TABLE
 * column order, the bind indexes (position plus one) and the cursor offsets must therefore change
 * together.
 */
package com.alretra.yidao.bean;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "FILE_BEAN".
*/
public class FileBeanDao extends AbstractDao<FileBean, Long> {

    public static final String TABLENAME = "FILE_BEAN";

    /**
     * Properties of entity FileBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinals 0 to 3 are the column positions the cursor readers add to their offset, and
         * only _id is flagged as the primary key.
         */
        public final static Property FilePath = new Property(0, String.class, "filePath", false, "FILE_PATH");
        public final static Property Uri = new Property(1, String.class, "uri", false, "URI");
        public final static Property FileSize = new Property(2, long.class, "fileSize", false, "FILE_SIZE");
        public final static Property _id = new Property(3, Long.class, "_id", true, "_id");
    }


    public FileBeanDao(DaoConfig config) {
        super(config);
    }
    
    public FileBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is declared INTEGER PRIMARY KEY, so SQLite treats it as the rowid and fills it in
        // when an insert leaves it unbound; FILE_SIZE is NOT NULL, matching the primitive long
        // field.
        db.execSQL("CREATE TABLE " + constraint + "\"FILE_BEAN\" (" + //
                "\"FILE_PATH\" TEXT," + // 0: filePath
                "\"URI\" TEXT," + // 1: uri
                "\"FILE_SIZE\" INTEGER NOT NULL ," + // 2: fileSize
                "\"_id\" INTEGER PRIMARY KEY );"); // 3: _id
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FILE_BEAN\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, FileBean entity) {
        // Clearing first matters because statements are reused: a null filePath, uri or _id is
        // simply not bound, so it must end up as SQL NULL rather than the previous entity's value.
        stmt.clearBindings();
 
        String filePath = entity.getFilePath();
        if (filePath != null) {
            stmt.bindString(1, filePath);
        }
 
        String uri = entity.getUri();
        if (uri != null) {
            stmt.bindString(2, uri);
        }
        // Bind indexes are one-based, so column ordinal 2 binds at index 3.
        stmt.bindLong(3, entity.getFileSize());
 
        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(4, _id);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, FileBean entity) {
        stmt.clearBindings();
 
        String filePath = entity.getFilePath();
        if (filePath != null) {
            stmt.bindString(1, filePath);
        }
 
        String uri = entity.getUri();
        if (uri != null) {
            stmt.bindString(2, uri);
        }
        stmt.bindLong(3, entity.getFileSize());
 
        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(4, _id);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row; with offset 0 the key
        // comes from column 3, and a NULL there yields a null key.
        return cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3);
    }    

    /** @inheritdoc */
    @Override
    public FileBean readEntity(Cursor cursor, int offset) {
        // fileSize is read without a null check because its column is NOT NULL, while the other
        // three columns turn SQL NULL into Java null.
        FileBean entity = new FileBean( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // filePath
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // uri
            cursor.getLong(offset + 2), // fileSize
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3) // _id
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, FileBean entity, int offset) {
        entity.setFilePath(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setUri(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setFileSize(cursor.getLong(offset + 2));
        entity.set_id(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(FileBean entity, long rowId) {
        // The rowid SQLite assigned becomes the entity's _id, so an entity inserted with a null id
        // holds its new key afterwards.
        entity.set_id(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(FileBean entity) {
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(FileBean entity) {
        // An entity whose _id is still null counts as having no key.
        return entity.get_id() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
