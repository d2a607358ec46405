/*
 * Models the reply to a user-creation request as the BaseResponse fields plus an optional Data
 * object holding a token.
 */
package com.bravalia.qualetec.network.response.user;

import com.bravalia.qualetec.dailyshare.data.model.response.BaseResponse;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CreateUserResponse extends BaseResponse {
   @Nullable
   private CreateUserResponse.Data data;

   @Nullable
   public final CreateUserResponse.Data getData() {
      return this.data;
   }

   public final void setData(@Nullable CreateUserResponse.Data data) {
      this.data = data;
   }

   @NotNull
   public String toString() {
      // Embeds Data's own text, e.g. "CreateUser(data=Data(token=abc))", or
      // "CreateUser(data=null)" when data is unset.
      return "CreateUser(data=" + this.data + ')';
   }

   /**
    * An inner, non-static class, so each Data belongs to an enclosing CreateUserResponse; token
    * has no setter here.
    */
   public final class Data {
      @Nullable
      private String token;

      @Nullable
      public final String getToken() {
         return this.token;
      }

      @NotNull
      public String toString() {
         return "Data(token=" + this.token + ')';
      }
   }
}
