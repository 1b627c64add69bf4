/*
 * Room adapter that updates one TypingModel row: createQuery gives the UPDATE text, and bind fills
 * its seven placeholders from one model.
 */
package com.lorvirio.sleepwell.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lorvirio.sleepwell.model.TypingModel;

class TypingDao_Impl$3 extends EntityDeletionOrUpdateAdapter<TypingModel>{
    public TypingDao_Impl$3(RoomDatabase __db){
        super(__db);
    }
    @Override
    public final void bind(SupportSQLiteStatement stmt,TypingModel value){
        stmt.bindLong(1,value.getTypeId());
        if(value.getId()==null){
            stmt.bindNull(2);
        }else{
            stmt.bindString(2,value.getId());
        }
        if(value.getText()==null){
            stmt.bindNull(3);
        }else{
            stmt.bindString(3,value.getText());
        }
        if(value.getSpeaker()==null){
            stmt.bindNull(4);
        }else{
            stmt.bindString(4,value.getSpeaker());
        }
        if(value.getTypeCategory()==null){
            stmt.bindNull(5);
        }else{
            stmt.bindString(5,value.getTypeCategory());
        }
        final int _tmp=value.isSelected()?1:0;
        stmt.bindLong(6,_tmp);
        // The seventh placeholder is the WHERE key. The row is found by typeId, not by the id
        // string, and is rewritten with the same typeId. With no matching row, nothing changes.
        stmt.bindLong(7,value.getTypeId());
    }
    @Override
    public final String createQuery(){
        // OR ABORT means a constraint conflict aborts the statement and raises an error instead of
        // being resolved.
        return"UPDATE OR ABORT `TypingModel` SET `typeId` = ?,`id` = ?,`text` = ?,`speaker` = ?,`typeCategory` = ?,`isSelected` = ? WHERE `typeId` = ?";
    }
}
