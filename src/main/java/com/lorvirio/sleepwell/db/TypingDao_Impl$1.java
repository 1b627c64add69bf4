/*
 * Room insertion adapter for TypingModel: bind copies one model's six fields into the INSERT
 * placeholders, in the same order as the column list in createQuery.
 */
package com.lorvirio.sleepwell.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lorvirio.sleepwell.model.TypingModel;

class TypingDao_Impl$1 extends EntityInsertionAdapter<TypingModel>{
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
        // isSelected is stored as an integer, true as 1 and false as 0; the read side maps any
        // nonzero value back to true.
        final int _tmp=value.isSelected()?1:0;
        stmt.bindLong(6,_tmp);
    }
    @Override
    public final String createQuery(){
        // nullif sends a typeId of 0 as NULL instead of 0, and OR ABORT fails the insert with an
        // error on a constraint conflict.
        return"INSERT OR ABORT INTO `TypingModel` (`typeId`,`id`,`text`,`speaker`,`typeCategory`,`isSelected`) VALUES (nullif(?, 0),?,?,?,?,?)";
    }
    public TypingDao_Impl$1(RoomDatabase __db){
        super(__db);
    }
}
