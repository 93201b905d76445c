/*
 * Records an uploaded attachment in the database, then moves the temporary file into a folder for
 * that record under the configured root and returns the record.
 */
package utils

import java.io.File
import play.api.i18n.Messages
import play.api.Play.current
import play.api.libs.Files
import play.api.mvc._

import models._

case class UploadAtach() {

  def uploadAtach(atach: MultipartFormData.FilePart[Files.TemporaryFile], grpName: String, partId: Long, notifyId: Long, replyId: Long): Atach = {

    val filename = atach.filename
    val contentType = atach.contentType
    // Inserting first yields the id that names the folder; contentType.get throws if the upload
    // carried no content type.
    val newAtach = PartsListDb.atachs.insert(Atach(contentType.get, filename, grpName, partId, notifyId, replyId))

    var folder = Messages("atach.folder")

    if(!folder.endsWith("/")){
      folder=folder.concat("/")}
    // Each attachment has a folder named by its id, so files of the same name don't replace each other.
    folder=folder.concat(newAtach.id + "/")
    var url=folder.concat(filename)

    val baseDir = new File(folder).getCanonicalFile
    val target = new File(url).getCanonicalFile
    // Canonical paths reject names like ../x that leave the id folder, or a name that resolves to
    // the folder itself.
    if (!target.toPath.startsWith(baseDir.toPath) || target == baseDir) {
      throw new IllegalArgumentException("Invalid attachment file name: " + filename)
    }

    baseDir.mkdirs()
    atach.ref.moveTo(target, true)

    newAtach
  }

}
