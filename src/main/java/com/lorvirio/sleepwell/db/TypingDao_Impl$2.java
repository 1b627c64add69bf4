/*
 * Room adapter that deletes one TypingModel row matched by typeId only; the id string and all
 * other fields play no part in the match.
 */
package com.lorvirio.sleepwell.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lorvirio.sleepwell.model.TypingModel;

class TypingDao_Impl$2 extends EntityDeletionOrUpdateAdapter<TypingModel>{
    public TypingDao_Impl$2(RoomDatabase __db){
        super(__db);
    }
    @Override
    public final void bind(SupportSQLiteStatement stmt,TypingModel value){
        stmt.bindLong(1,value.getTypeId());
    }
    @Override
    public final String createQuery(){
        return"DELETE FROM `TypingModel` WHERE `typeId` = ?";
    }
}
