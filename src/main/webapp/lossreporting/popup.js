// Loss report pop-ups: popup(link) opens a pop-up for the TPA chosen on the selector (tpaid);
// back(id, value) hands a pop-up's choice to the selector's field and closes the pop-up.
function popup(link) {
  var tpa = document.getElementById('tpaId');
  link.href = link.href.split('&tpaid=')[0] + (tpa ? '&tpaid=' + tpa.value : '');
  return true;
}
function back(id, value) {
  var field = window.opener && window.opener.document.getElementById(id);
  if (field) {
    field.value = value;
    window.close();
  }
}
