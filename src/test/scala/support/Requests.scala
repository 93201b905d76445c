package support

import play.api.test.FakeRequest
import play.api.test.Helpers._

/**
 * Requests through the application's router, each waited for, so the next one sees its changes.
 */
object Requests {
  def post(path: String, fields: (String, String)*) = { val r = route(FakeRequest(POST, path).withFormUrlEncodedBody(fields: _*)).get; status(r); r }
  def get(path: String) = { val r = route(FakeRequest(GET, path)).get; status(r); r }
  def upload(path: String, fields: Seq[(String, String)], files: Seq[(String, String, String, Array[Byte])] = Nil) = {
    // A Writeable without a content type, so the request keeps its multipart Content-Type and boundary.
    val r = route(Multipart.request(path, fields, files))(new play.api.http.Writeable[Array[Byte]](identity, None)).get; status(r); r
  }
}
